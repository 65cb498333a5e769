/*
 * Sends the user-details request with the stored auth token and client id, and reports the result
 * to the ILoginViewModel given at construction.
 */
package com.melrazo.sportapp.activity.login

import android.content.Context

import com.melrazo.sportapp.MelrazoApplication
import com.melrazo.sportapp.api.CheckDetailsResponse
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.NetworkingUtils
import com.melrazo.sportapp.utils.StorageUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivityData(val viewModel: ILoginViewModel) {

    /**
    * Generates request to get information about the user
    */
    fun checkUserInfo() {
        // enqueue runs the call asynchronously; on Android, Retrofit delivers these callbacks on
        // the main thread.
        MelrazoApiService.create().getDetails(getAuthToken(MelrazoApplication.context), getClientId(MelrazoApplication.context)).enqueue(object : Callback<CheckDetailsResponse> {
            override fun onFailure(call: Call<CheckDetailsResponse>?, t: Throwable?) {
             // Network and conversion failures arrive here, and their message is passed on.
             viewModel.requestFailed(t!!.localizedMessage.toString())
            }

            override fun onResponse(call: Call<CheckDetailsResponse>?, response: Response<CheckDetailsResponse>?) {
                // A null response triggers neither callback.
                if (response != null) {
                    // Only the OK code passes the body on; any other status, such as 401, reports
                    // the HTTP reason phrase instead.
                    if (response.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                        viewModel.requestComplete(response.body()!!)
                    }
                    else {
                        viewModel.requestFailed(response.message())
                    }
                }
            }
        })
    }

    private fun getAuthToken(context: Context?): String {
        // Read from shared preferences on every request, so a newly stored value is used on the
        // next call.
        return StorageUtils.getFromStringSharedPrefs("authToken")
    }

    private fun getClientId(context: Context?): String {
        return StorageUtils.getFromStringSharedPrefs("clientId")
    }
}
