/*
 * Asks the backend whether this app version needs an update and turns the HTTP result into one
 * call on the given ISplashViewModel. The request is enqueued, so checkForUpdates returns at once
 * and the result arrives later through the Retrofit callback.
 */
package com.melrazo.sportapp.activity.splashScreen

import android.util.Log

import com.melrazo.sportapp.api.CheckForUpdateResponse
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.NetworkingUtils.NetworkStatusCodes

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashScreenData {

    /**
     * Pairs each update state with the status string the server sends; only the string field is
     * compared.
     */
    enum class UpdateStatus(val string: String) {
        REQUIRED("required"),
        UP_TO_DATE("up-to-date"),
        SUGGESTED("suggested")
    }

    fun checkForUpdates(viewModel: ISplashViewModel) {
        MelrazoApiService.create().checkForUpdate()
                .enqueue(object : Callback<CheckForUpdateResponse> {
                    override fun onResponse(call: Call<CheckForUpdateResponse>, response: Response<CheckForUpdateResponse>) {
                        // An OK code is judged by the body status, and the maintenance code goes
                        // to apiInMaintenanceMode. Any other code passes the HTTP reason phrase to
                        // requestUnSuccessful.
                        when (response.code()) {
                            NetworkStatusCodes.OK.code -> {
                                // up-to-date gives (true, false), required gives (false, true) and
                                // suggested gives (false, false). A status matching none of them
                                // makes no callback.
                                if (response.body()!!.status == UpdateStatus.UP_TO_DATE.string)
                                    viewModel.requestSuccessful(true, false)
                                 else if (response.body()!!.status == UpdateStatus.REQUIRED.string)
                                    viewModel.requestSuccessful(false, true)
                                else
                                    if (response.body()!!.status == UpdateStatus.SUGGESTED.string)
                                        viewModel.requestSuccessful(false, false)

                            }

                            NetworkStatusCodes.MAINTENANCE.code -> {
                                viewModel.apiInMaintenanceMode()
                            }
                            else -> {
                                viewModel.requestUnSuccessful(response.message())
                            }
                        }
                    }

                    override fun onFailure(call: Call<CheckForUpdateResponse>, t: Throwable) {
                        // Network or conversion failures land here, and a null exception message
                        // becomes the text "null".
                        viewModel.requestUnSuccessful(t.message.toString())
                        Log.e("check updates failed", t.toString())
                    }
                })
    }
}
