/*
 * Posts a new case to the API for one student with the mentor's note. It reads the auth token and
 * client id from the context, and reports the outcome to the view model asynchronously through
 * requestSuccessful or requestFailed.
 */
package com.melrazo.sportapp.fragment.messageStudent

import android.content.Context

import com.melrazo.sportapp.api.BooleanResponse
import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.NetworkingUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MessageStudentData {

    fun sendMessage(context: Context, viewModel: IMessageStudentViewModel, student: SimpleUser?, note: String) {
        val apiService = MelrazoApiService.create()
        val authToken = NetworkingUtils.getAuthToken(context)
        val clientId = NetworkingUtils.getClientId(context)

        // student must be non-null here; a null throws before any request is sent.
        val call = apiService.postNewCase(authToken, clientId, Body(student!!.id.toInt(), note))

        call.enqueue(object : Callback<BooleanResponse> {
            override fun onFailure(call: Call<BooleanResponse>, t: Throwable) {
                viewModel.requestFailed()
                t.printStackTrace()
            }

            override fun onResponse(call: Call<BooleanResponse>?, response: Response<BooleanResponse>?) {
                // A null response reports nothing, so the view model gets no callback.
                if (null != response) {
                    // Only the OK status counts as success and logs the creation event; every
                    // other status reports failure.
                    if (response.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                        viewModel.requestSuccessful()
                        GeneralUtils.logEvent("CASE CREATED", "mentor")
                    } else {
                        viewModel.requestFailed()
                    }
                }
            }
        })
    }

}
