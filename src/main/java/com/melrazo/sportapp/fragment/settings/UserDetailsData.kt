/*
 * Sends the two profile requests for the user-details screen and reports each outcome through
 * IUserDetailsViewModel callbacks. Each method builds a new API service, passes the auth token and
 * client id from NetworkingUtils, and enqueues the call. Results therefore arrive in the Retrofit
 * callback, not as a return value. A fetch ends in requestComplete with a ProfileResponse, an
 * update ends in updateComplete, and every failure path calls requestFailed with a message string.
 */
package com.melrazo.sportapp.fragment.settings

import android.content.Context
import android.util.Log

import com.melrazo.sportapp.api.ProfileResponse
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.NetworkingUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserDetailsData{

    fun getUserDetails(context: Context, viewModel: IUserDetailsViewModel){
        val apiService = MelrazoApiService.create()
        val call = apiService.getProfile(NetworkingUtils.getAuthToken(context), NetworkingUtils.getClientId(context))
        call.enqueue(object : Callback<ProfileResponse> {
            override fun onFailure(call: Call<ProfileResponse>?, t: Throwable?) {
                // Falls back to toString when the throwable has no localized message.
                val message = t!!.localizedMessage ?: t.toString()
                viewModel.requestFailed(message)
            }

            override fun onResponse(call: Call<ProfileResponse>?, response: Response<ProfileResponse>?) {
                // Only the exact OK code counts as success here, so another 2xx code goes to
                // requestFailed, whereas updateProfile accepts any successful code.
                if (response!!.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                    val profileResponse = response.body()
                    // The body is assumed non-null on an OK response.
                    viewModel.requestComplete(profileResponse!!)
                } else {
                    val message = response.message()
                    viewModel.requestFailed(message)
                }
            }
        })
    }

    fun updateProfile(context: Context, params: Map<String, Any>, viewModel: IUserDetailsViewModel) {
        val apiService = MelrazoApiService.create()
        // params is sent unchanged, for example the flat map built by createUpdateRequestBody.
        val call = apiService.postUpdateProfile(NetworkingUtils.getAuthToken(context), NetworkingUtils.getClientId(context), params)
        call.enqueue(object : Callback<String> {
            override fun onFailure(call: Call<String>?, t: Throwable?) {
                Log.d("update profile", t.toString())
                viewModel.requestFailed(t.toString())
            }

            override fun onResponse(call: Call<String>?, response: Response<String>?) {
                Log.d("update profile", "Status code is - " + response?.code())
                // A null response or a non-2xx code both go to requestFailed, and a null message
                // becomes an empty string.
                if (response?.isSuccessful == true) viewModel.updateComplete() else viewModel.requestFailed(response?.message() ?: "")
            }
        })
    }
}
