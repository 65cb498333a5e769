/*
 * Sends a password change to the API through Retrofit and reports the outcome to an
 * IChangePasswordViewModel. The call is enqueued, so the result arrives later in a callback, and
 * the caller only ever hears requestComplete or requestFailed.
 */
package com.melrazo.sportapp.fragment.changePassword

import android.content.Context
import android.util.Log

import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.NetworkingUtils

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordData {

    fun updateUsersPassword(context: Context, newPassword: String, viewModel: IChangePasswordViewModel){
        val map = HashMap<String, String>()
        // Both the new and the confirmation field carry the same argument, so the request body
        // always holds two equal values.
        map["new_password"] = newPassword
        map["confirm_new_password"] = newPassword

        val req = MelrazoApiService.create().postNewPassword(NetworkingUtils.getAuthToken(context),
                NetworkingUtils.getClientId(context), map)
        req.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                viewModel.requestFailed()
                Log.d("Change password", t.localizedMessage)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Only the OK status code counts as success. Any other code, including other 2xx
                // codes, goes to requestFailed.
                if (response.code() == NetworkingUtils.NetworkStatusCodes.OK.code){
                    viewModel.requestComplete()
                    Log.d("change passworxd", "success")
                }else{
                    viewModel.requestFailed()
                    Log.d("change passworxd", "${response.errorBody()}")
                }
            }
        })
    }

}
