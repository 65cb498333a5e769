/*
 * Sends the resolve request for one case through Retrofit and reports the outcome later through
 * the view model callbacks. The request carries the auth token and client id read from the
 * context, and an analytics event is logged on success.
 */
package com.melrazo.sportapp.fragment.resolveCase

import android.content.Context
import com.melrazo.sportapp.api.BooleanResponse
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.NetworkingUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResolveCaseData {
    fun resolveCase(
        context: Context,
        caseId: String,
        category: Long?,
        note: String,
        viewModel: IResolveCaseViewModel
    ) {
        val melrazoApiService = MelrazoApiService.create()
        val token = NetworkingUtils.getAuthToken(context)
        val clientId = NetworkingUtils.getClientId(context)
        // Throws if no category was chosen; the fragment only shows the resolve button once a
        // category is set. The Long is narrowed with toInt, so an id above Int.MAX_VALUE keeps
        // only its low 32 bits.
        val body = Body(category!!.toInt(), note)

        val request =
            melrazoApiService.putResolveCase(token, clientId, caseId, body)

        // enqueue returns at once and delivers the result in a callback; only an exact OK status
        // counts as success, and any other code reports failure.
        request.enqueue(object : Callback<BooleanResponse> {
            override fun onFailure(call: Call<BooleanResponse>, t: Throwable) {
                viewModel.requestFailed()
            }

            override fun onResponse(
                call: Call<BooleanResponse>,
                response: Response<BooleanResponse>?
            ) {
                // A null response calls neither callback, so the screen gets no feedback.
                if (response != null) {
                    if (response.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                        viewModel.caseResolved()
                        GeneralUtils.logEvent("CASE RESOLVED", "mentor")
                    } else {
                        viewModel.requestFailed()
                    }
                }
            }

        })
    }
}
