/*
 * Uploads a new case as a multipart form holding a message and an optional PNG attachment, with
 * auth headers read by key from StorageUtils. The blocking OkHttp call runs on an AsyncTask
 * background thread. Both a finished response and an IOException are posted to the main looper
 * before the ICreateCaseViewModel is told, so view updates happen on the UI thread.
 */
package com.melrazo.sportapp.fragment.createcase

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper

import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.NetworkingUtils
import com.melrazo.sportapp.utils.StorageUtils

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import java.io.IOException

class CreateCaseData {

    private val REQUEST_KEY: String = "CASE_UPLOAD_REQUEST"
    /**
     * One client serves every upload from this instance, so its connection pool and threads are
     * reused.
     */
    val client = OkHttpClient()

    fun createNewCase(message: String, attachment: Bitmap?, viewModel: ICreateCaseViewModel, context: Context) {

        // multipart body with the message and an optional PNG attachment
        val requestBodyBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("message", message)

        if (attachment != null) {
            // The part is named "attachment" with a fixed filename. NetworkingUtils turns the
            // bitmap into the PNG bytes sent.
            requestBodyBuilder.addFormDataPart("attachment",
                    "message_attachment",
                    RequestBody.create(NetworkingUtils.MEDIA_TYPE_PNG, NetworkingUtils.convertToByteArray(attachment)))
        }

        val requestBody = requestBodyBuilder.build()

        // build request
        val request = Request.Builder()
                .header("X-Auth-Token", getAuthToken(context))
                .header("X-Auth-ClientId", getClientId(context))
                .header("Content-Type", "multipart/form-data")
                .header("X-Update", "1.4.7")
                .url(MelrazoApiService.apiUrl("https://api.sportclub.example/1.0/user/cases"))
                .post(requestBody)
                .tag(REQUEST_KEY)
                .build()

        // execute
        AsyncTask.execute {

            try {
                // use closes the response as soon as the post is queued, before the posted block
                // runs. isSuccessful reads only the status code, so it still works there, but the
                // body must not be read inside that block.
                client.newCall(request).execute().use {
                    response -> Handler(Looper.getMainLooper()).post {

                    if (!response.isSuccessful) {
                        viewModel.uploadFailed()
                    } else {
                        GeneralUtils.logEvent("MESSAGE SENT", "student")
                        viewModel.uploadSuccesfull()
                    }
                }
                }
            } catch (e: IOException) {
                // offline or the connection dropped
                Handler(Looper.getMainLooper()).post { viewModel.uploadFailed() }
            }
        }
    }

    fun cancelRequest() {
        // cancelling is not supported; uploads run to completion
    }
}

/**
 * Gives the X-Auth-Token header value. The client id below is fetched the same way for
 * X-Auth-ClientId.
 */
internal fun getAuthToken(context: Context): String {
    return StorageUtils.retrieveWithKeyStore("authToken")
}

internal fun getClientId(context: Context): String {
    return StorageUtils.retrieveWithKeyStore("clientId")
}
