/*
 * Sends a parent registration form to the API and reports the outcome to the view model through
 * IParentRegistrationViewModel. registerParent builds a string map of form fields, creates the
 * service and enqueues the call asynchronously, so it returns before either callback runs. On a
 * transport failure, the throwable's message goes to registrationFailed, or its text form when
 * that message is null. A response counts as success only when its code equals
 * NetworkStatusCodes.OK and it has a body; otherwise the message extracted by NetworkingUtils goes
 * to registrationFailed.
 */
package com.melrazo.sportapp.fragment.parentRegistration

import android.util.Log

import com.melrazo.sportapp.api.ParentRegistrationResponse
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.NetworkingUtils

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ParentRegistrationData {

    fun registerParent(fullName: String, username: String, childsName: String,
                       childsTeacher: String, email: String, password: String, tenant: String,
                       viewModel: IParentRegistrationViewModel) {
        val registerFormItems = HashMap<String, String>()
        registerFormItems["tenant_id"] = tenant
        registerFormItems["name"] = fullName
        registerFormItems["username"] = username
        registerFormItems["childs_name"] = childsName
        registerFormItems["childs_teacher"] = childsTeacher
        registerFormItems["email"] = email
        registerFormItems["password"] = password
        // The single password argument fills both password and confirm_password; matching against
        // the confirmation field happens in the view model before this call.
        registerFormItems["confirm_password"] = password

        val endpoints = MelrazoApiService.create()
        endpoints.postRegister(registerFormItems)
                .enqueue(object: Callback<ParentRegistrationResponse> {
                    override fun onFailure(call: Call<ParentRegistrationResponse>?, t: Throwable?) {
                        val error = t!!.localizedMessage ?: t.toString()
                        viewModel.registrationFailed(error)
                        Log.e("Request failed", t.toString())
                    }

                    override fun onResponse(call: Call<ParentRegistrationResponse>?, response: Response<ParentRegistrationResponse>?) {
                        if (response!!.code() == NetworkingUtils.NetworkStatusCodes.OK.code && response.body() != null) {
                            viewModel.registrationSuccessful()
                        } else {
                            val errorString = NetworkingUtils.getErrorMessageFromResponse(response)
                            viewModel.registrationFailed(errorString)
                        }
                    }
                })
    }

}
