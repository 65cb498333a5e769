/*
 * Fetches account details for a linked account of the other role and reports the outcome to an
 * IDashboardViewModel. The two methods differ only in where the credentials come from. Admin
 * credentials are read from keystore-backed storage, while mentor credentials come from
 * NetworkingUtils. Both enqueue an asynchronous Retrofit getDetails call. On a response equal to
 * the OK status the body goes to requestComplete. Any other status passes the HTTP reason message
 * to requestFailed, and a transport failure passes the throwable's localized message.
 */
package com.melrazo.sportapp.activity

import android.content.Context

import com.melrazo.sportapp.api.CheckDetailsResponse
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.NetworkingUtils
import com.melrazo.sportapp.utils.StorageUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardData {

    /**
     * DashboardViewModel calls this when the current user is a mentor switching to the linked
     * admin account.
     */
    fun loginAsAdmin(context: Context, viewModel: IDashboardViewModel) {
        val authToken = StorageUtils.retrieveWithKeyStore("adminToken")
        val clientId = StorageUtils.retrieveWithKeyStore("adminClientId")

        MelrazoApiService.create().getDetails(authToken, clientId)
                .enqueue(object : Callback<CheckDetailsResponse> {
                    override fun onFailure(call: Call<CheckDetailsResponse>?, t: Throwable?) {
                        // Retrofit calls onFailure for network or conversion errors, not for HTTP
                        // error statuses.
                        viewModel.requestFailed(t!!.localizedMessage.toString())
                    }

                    override fun onResponse(call: Call<CheckDetailsResponse>?, response: Response<CheckDetailsResponse>?) {
                        // If the response is null, neither view model callback runs.
                        if (response != null) {
                            // Only a code equal to NetworkStatusCodes.OK counts as success; any
                            // other code, even another success code, is reported as a failure.
                            if (response.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                                // A missing body on an OK response throws here instead of
                                // reporting a failure.
                                viewModel.requestComplete(response.body()!!)
                            } else {
                                viewModel.requestFailed(response.message())
                            }

                        }
                    }
                })
    }

    /**
     * Used when the current user is an admin switching to the linked mentor account, with the
     * current session's token and client id.
     */
    fun loginAsMentor(context: Context, viewModel: IDashboardViewModel) {
        val authToken = NetworkingUtils.getAuthToken(context)
        val clientId = NetworkingUtils.getClientId(context)
        MelrazoApiService.create().getDetails(authToken, clientId)
                .enqueue(object : Callback<CheckDetailsResponse> {
                    override fun onFailure(call: Call<CheckDetailsResponse>?, t: Throwable?) {
                        viewModel.requestFailed(t!!.localizedMessage.toString())
                    }

                    override fun onResponse(call: Call<CheckDetailsResponse>?, response: Response<CheckDetailsResponse>?) {
                        if (response != null) {
                            if (response.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                                viewModel.requestComplete(response.body()!!)
                            } else {
                                viewModel.requestFailed(response.message())
                            }

                        }
                    }
                })
    }
}
