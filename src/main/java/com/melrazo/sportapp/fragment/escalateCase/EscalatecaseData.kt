/*
 * Posts a case escalation to the API asynchronously and reports the result to the view model
 * through IEscalateCaseViewModel. The note goes in the body under "reason", and the stored auth
 * token and client id are sent as credentials.
 */
package com.melrazo.sportapp.fragment.escalateCase

import android.content.Context

import com.melrazo.sportapp.api.BooleanResponse
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.NetworkingUtils
import com.melrazo.sportapp.utils.NetworkingUtils.Companion.getAuthToken
import com.melrazo.sportapp.utils.NetworkingUtils.Companion.getClientId

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EscalatecaseData{

    fun escalateCase(viewModel: IEscalateCaseViewModel, context: Context?, note: String, caseId: String) {

        // context must be non-null, or the !! throws before any request is built.
        val call = MelrazoApiService.create().postEscalateCase(getAuthToken(context!!), getClientId(context), caseId, HashMap<String, String>().apply { put("reason", note) })

        call.enqueue(object: Callback<BooleanResponse>{

            override fun onResponse(call: Call<BooleanResponse>?, response: Response<BooleanResponse>?) {

                // Only a status equal to the OK code counts as success, and every other code is
                // reported as a failure. A null response calls neither callback.
                if (response != null) {
                    if(response.code() == NetworkingUtils.NetworkStatusCodes.OK.code) viewModel.requestComplete()
                    else viewModel.requestFailed()
                }
            }

            override fun onFailure(call: Call<BooleanResponse>?, t: Throwable?) {
                viewModel.requestFailed()
                t!!.printStackTrace()
            }
        })
    }
}
