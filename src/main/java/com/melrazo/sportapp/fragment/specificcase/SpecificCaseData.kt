/*
 * Runs the network calls for one case. Loading case data and posting title changes go through the
 * Retrofit service; sending a reply posts a multipart form through a separate OkHttp client on a
 * background thread. Results go back to the ISpecificCaseViewModel that is passed in, through
 * requestComplete, messageSent or requestFailed. Title updates only write to the log. Callbacks
 * from the send path run on the AsyncTask worker thread, so the receiver must switch to the main
 * thread itself.
 */
package com.melrazo.sportapp.fragment.specificcase

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.util.Log

import com.melrazo.sportapp.api.RepliesItem
import com.melrazo.sportapp.api.SpecificCaseResponse
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.NetworkingUtils
import com.melrazo.sportapp.utils.StorageUtils

import java.io.IOException
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SpecificCaseData{
    private val REQUEST_KEY = "CASE_UPLOAD_REQUEST"
    /**
     * One client is shared by every sendMessage call on this instance.
     */
    private val client = OkHttpClient()

    fun checkForCaseData(caseId: String, context: Context, viewModel: ISpecificCaseViewModel) {
        MelrazoApiService.create().getCaseData(NetworkingUtils.getAuthToken(context), NetworkingUtils.getClientId(context), caseId)
                .enqueue(object : Callback<SpecificCaseResponse> {
                    override fun onFailure(call: Call<SpecificCaseResponse>, t: Throwable) {
                        viewModel.requestFailed(t.localizedMessage)
                    }

                    override fun onResponse(call: Call<SpecificCaseResponse>, response: Response<SpecificCaseResponse>) {
                        // Only the OK status counts as success, and any other status passes the
                        // HTTP reason phrase to requestFailed. An OK response with no body calls
                        // neither callback.
                        if (response.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                            val caseResponse = response.body()

                            caseResponse?.let {
                                viewModel.requestComplete(it)
                            }

                        } else viewModel.requestFailed(response.message())
                    }
                })

    }

    fun sendMessage(viewModel: ISpecificCaseViewModel, message: String, caseId: String, attachment: Bitmap?) {

        val builder = MultipartBody.Builder()
        // The text always goes in the "message" field.
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("message", message)

        // The image part is added only when a bitmap is given, and it is encoded as PNG bytes.
        attachment?.let {
            builder.addFormDataPart("attachment",
                    "message_attachment",
                    RequestBody.create(NetworkingUtils.MEDIA_TYPE_PNG, NetworkingUtils.convertToByteArray(it)))

        }

        // These auth headers come from shared preferences, not from the Context that the Retrofit
        // calls use.
        val request = Request.Builder()
                .header("X-Auth-Token", StorageUtils.getFromStringSharedPrefs("authToken"))
                .header("X-Auth-ClientId", StorageUtils.getFromStringSharedPrefs("clientId"))
                .header("Content-Type", "multipart/form-data")
                .header("X-Update","1.4.7")
                .url(MelrazoApiService.apiUrl("https://api.sportclub.example/1.0/user/cases/") + caseId)
                .post(builder.build())
                .tag(REQUEST_KEY)
                .build()

        // execute() blocks, so the call runs on an AsyncTask worker, and use closes the response
        // once it is handled.
        AsyncTask.execute {
            try {
                client.newCall(request).execute().use { response ->
                    Log.d("hhhh","request complerte")
                    if (response.isSuccessful) {
                        // On success a local reply is built instead of being parsed from the
                        // response, so the list can grow without a reload.
                        viewModel.messageSent(createMessage(message,attachment != null))
                    } else {
                        viewModel.requestFailed(response.message())
                    }

                }
            } catch (e: IOException) {
                // offline or the connection dropped
                viewModel.requestFailed(e.toString())
            }
        }
    }

    /**
     * Builds the reply that is shown locally from the attachment flag, the fixed label "you", the
     * device's current date and time, and the text.
     */
    fun createMessage(message : String, attachment : Boolean) : RepliesItem {
        return RepliesItem(attachment,"you", GeneralUtils.currentDateAndTime(),message)
    }

    /**
     * Sends the new title as a single "title" field. The outcome is only logged, so the screen
     * keeps whatever title it already shows.
     */
    fun updateTitle(caseId: String, title : String, context : Context){
        val data = HashMap<String, String>()
        data["title"] = title
        MelrazoApiService.create().postNewTitle(NetworkingUtils.getAuthToken(context), NetworkingUtils.getClientId(context), caseId, data)
            .enqueue(object : Callback<String > {
                override fun onFailure(call: Call<String>, t: Throwable) {
                    Log.d("response title", t.toString())
                }

                override fun onResponse(call: Call<String>, response: Response<String>) {
                    Log.d("response title", response.code().toString())
                }
            })
    }

    fun cancelRequest(){
        // Intentionally does nothing
    }
}
