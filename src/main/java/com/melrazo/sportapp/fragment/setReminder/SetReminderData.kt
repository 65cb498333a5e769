/*
 * Sends a set-reminder request and reports the outcome to the view model through requestComplete
 * or requestFailed. The call runs asynchronously through Retrofit's enqueue, so results arrive in
 * the callback after makeSetReminderRequest has returned.
 */
package com.melrazo.sportapp.fragment.setReminder

import android.content.Context

import com.melrazo.sportapp.api.BooleanResponse
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.NetworkingUtils.NetworkStatusCodes
import com.melrazo.sportapp.utils.NetworkingUtils.Companion.getAuthToken
import com.melrazo.sportapp.utils.NetworkingUtils.Companion.getClientId

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetReminderData {

    fun makeSetReminderRequest(viewModel : ISetReminderViewModel, context: Context, note : String, date : String, case: String) {
        // The note and date travel as a string map body, and the date is expected in the
        // year-month-day form that the view model builds.
        val params = HashMap<String, String>()
        params.put("note", note)
        params.put("date", date)

        MelrazoApiService.create().postSetReminder(getAuthToken(context),
                getClientId(context),
                case,
                params)
                .enqueue(object : Callback<BooleanResponse> {
                    override fun onFailure(call: Call<BooleanResponse>?, t: Throwable?) {
                        viewModel.requestFailed()
                    }

                    override fun onResponse(call: Call<BooleanResponse>?, response: Response<BooleanResponse>?) {
                        // A null response triggers neither callback. Only a status code equal to
                        // OK counts as success, so any other code, including other 2xx codes,
                        // reports failure.
                        response?.let {
                            if (it.code() == NetworkStatusCodes.OK.code) {
                                viewModel.requestComplete()
                            }
                            else {
                                viewModel.requestFailed()
                            }
                        }
                    }
                })
    }
}
