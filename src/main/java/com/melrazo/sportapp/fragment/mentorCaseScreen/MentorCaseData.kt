/*
 * Runs the mentor case screen's network calls and routes each outcome to view model callbacks.
 * Most calls use Retrofit services from MelrazoApiService and send the auth token and client id.
 * Sending a message instead builds an OkHttp multipart request by hand and runs it on an AsyncTask
 * thread. getFullCaseData and sendMessage post their results to the main looper, while the other
 * callbacks call the view model directly. A non-OK status or a transport failure becomes
 * requestFailed, but a null Response is dropped without any callback.
 */
package com.melrazo.sportapp.fragment.mentorCaseScreen

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.gson.Gson
import com.melrazo.sportapp.MelrazoApplication
import com.melrazo.sportapp.api.BooleanResponse
import com.melrazo.sportapp.api.MentorCaseFull
import com.melrazo.sportapp.api.StudentInvolvement
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.NetworkingUtils

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.IOException

class MentorCaseData
{
    // Tag set on the message upload request built in sendMessage.
    private val REQUEST_KEY = "CASE_UPLOAD_REQUEST"

    // Uses the background service variant, and sends the numeric case id as a decimal string, so
    // 42 becomes "42".
    fun getFullCaseData(context: Context, viewModel: IMentorCaseViewModel, caseId: Int)
    {
        MelrazoApiService.createForBackground().getSpecificCaseData(NetworkingUtils.getAuthToken(context), NetworkingUtils.getClientId(context), ""+caseId).enqueue(object : Callback<MentorCaseFull>
        {
            override fun onFailure(call: Call<MentorCaseFull>?, t: Throwable?)
            {
                // Both outcomes are posted to the main looper, so the view model runs on the UI
                // thread whichever thread Retrofit calls back on.
                Handler(Looper.getMainLooper()).post {
                    viewModel.requestFailed()
                    t!!.printStackTrace()
                }
            }

            override fun onResponse(call: Call<MentorCaseFull>?, response: Response<MentorCaseFull>?)
            {
                if (response == null) return

                Handler(Looper.getMainLooper()).post {
                    // Only the OK status counts as success, and even then the body may be null,
                    // because it is passed to caseReady unchecked.
                    return@post if (response.code() == NetworkingUtils.NetworkStatusCodes.OK.code) viewModel.caseReady(response.body())
                    else viewModel.requestFailed()
                }
            }
        })

    }

    fun sendMessage(context: Context, viewModel: MentorCaseViewModel?, id: Int, message: String, isMessage : Boolean, attachment: Bitmap?)
    {
        // The server field says whether this is a note, so a message (isMessage true) sends "0"
        // and a note sends "1".
        val note = when(isMessage)
        {
            true -> "0" // not a note
            false -> "1"
        }

        val postParams = HashMap<String, String>()
        postParams["message"] = message
        postParams["note"] = note

        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("message", message)
            .addFormDataPart("note", note)

        // With a bitmap, a PNG part named attachment with file name message_attachment is added;
        // without one, only the two text fields are sent.
        if(attachment != null) body.addFormDataPart("attachment", "message_attachment", RequestBody.create(NetworkingUtils.MEDIA_TYPE_PNG, NetworkingUtils.convertToByteArray(attachment)))

        // The auth headers match those the Retrofit calls use, because this request bypasses that
        // service.
        val newRequest = Request.Builder()
            .header("X-Auth-Token", NetworkingUtils.getAuthToken(context))
            .header("X-Auth-ClientId", NetworkingUtils.getClientId(context))
            .header("Content-Type", "multipart/form-data")
            .header("X-Update", "1.4.7")
            .url(MelrazoApiService.apiUrl("https://api.sportclub.example/1.0/mentor/cases/$id"))
            .tag(REQUEST_KEY)
            .post(body.build())
            .build()

        // execute() blocks, so it runs on AsyncTask's executor, and each send creates its own
        // OkHttpClient.
        AsyncTask.execute {
            val client = OkHttpClient()



            try {
                // use closes the response once the block ends, so the body string is read here on
                // the worker thread before posting.
                client.newCall(newRequest).execute().use { response ->

                    val responseData = response.body()!!.string()
                    Handler(Looper.getMainLooper()).post {

                        if (response.isSuccessful)
                        {
                            // The body is parsed only on success: auto_assigned true calls
                            // updateView, otherwise messageSent is called, and the event is logged
                            // in both cases.
                            val sendMessageResponse = Gson().fromJson(responseData, sendMessageResponse::class.java)

                            if (sendMessageResponse.auto_assigned) viewModel?.updateView()
                            else viewModel?.messageSent()

                            GeneralUtils.logEvent("MESSAGE SENT", "mentor")
                        }
                        else viewModel?.requestFailed()
                    }
                }
            } catch (e: IOException) {
                // offline or the connection dropped
                Handler(Looper.getMainLooper()).post { viewModel?.requestFailed() }
            }

        }
    }

    fun getStudentsInvolved(context: Context, viewModel: MentorCaseViewModel, caseId: String)
    {
        val call = MelrazoApiService.create().getStudentInvolvement(NetworkingUtils.getAuthToken(context), NetworkingUtils.getClientId(context), caseId)

        // Unlike getFullCaseData, these callbacks reach the view model without posting to the main
        // looper.
        call.enqueue(object : Callback<List<StudentInvolvement>> {
            override fun onFailure(call: Call<List<StudentInvolvement>>?, t: Throwable?) {
                viewModel.requestFailed()
                t!!.printStackTrace()
            }



            override fun onResponse(call: Call<List<StudentInvolvement>>?, response: Response<List<StudentInvolvement>>?) {
                if (response == null) return

                if (response.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                    sortUserInvolvment(response.body(), viewModel)
                } else {
                    viewModel.requestFailed()
                }
            }
        })

    }

    // Splits the list by role, skipping entries with a null id, name, tag or role, and dropping
    // roles other than the three exact lowercase strings. For example, [victim A, witness B,
    // participant C] gives aggressor [], participant [C], victim [A]. A null or empty body still
    // delivers three empty lists.
    private fun sortUserInvolvment(body: List<StudentInvolvement>?, viewModel: MentorCaseViewModel)
    {
        val aggressor = ArrayList<StudentInvolvement>()
        val participent = ArrayList<StudentInvolvement>()
        val victim = ArrayList<StudentInvolvement>()

        if (body != null && body.size != 0)
        {
            for (student in body)
            {
                if (student.id != null && student.name != null && student.tag != null && student.role != null)
                {
                    if (student.role.equals("victim")) victim.add(student)
                    if (student.role.equals("aggressor")) aggressor.add(student)
                    if (student.role.equals("participant")) participent.add(student)
                }
            }

        }
        viewModel.updateStudentInvolvment(aggressor, participent, victim)
    }

    // A successful assignment is reported as caseReassigned, and the context is asserted non-null
    // before it is used.
    fun assignCaseToUser(viewModel: IMentorCaseViewModel, caseId: String, context: Context?)
    {
        val call = MelrazoApiService.create().putAssignCaseToMentor(NetworkingUtils.getAuthToken(context!!), NetworkingUtils.getClientId(context), caseId)

        call.enqueue(object : Callback<BooleanResponse> {
            override fun onFailure(call: Call<BooleanResponse>?, t: Throwable?) {
                viewModel.requestFailed()
                t!!.printStackTrace()
            }


            override fun onResponse(call: Call<BooleanResponse>?, response: Response<BooleanResponse>?) {
                if (response == null) return

                if (response.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                    viewModel.caseReassigned()
                } else {
                    viewModel.requestFailed()
                }
            }
        })
    }

    // Sends the title as a one-entry map. A successful response calls no view model method, so
    // only failures are reported.
    fun updateTitle(caseId: String, title: String, context: Context, viewModel: IMentorCaseViewModel)
    {
        val postParams = HashMap<String, String>()
        postParams["title"] = title

        val call = MelrazoApiService.create().postNewTitleMentor(NetworkingUtils.getAuthToken(context), NetworkingUtils.getClientId(context), caseId, postParams)
        call.enqueue(object : Callback<BooleanResponse>
        {
            override fun onFailure(call: Call<BooleanResponse>?, t: Throwable?) {
                Log.d("response title", t.toString())
                viewModel.requestFailed()
            }


            override fun onResponse(call: Call<BooleanResponse>?, response: Response<BooleanResponse>?) {
                Log.d("response title", response!!.code().toString())
                if (!response.isSuccessful) viewModel.requestFailed()
            }
        })
    }

    // A null caseId makes no request and no callback. Credentials come from the application
    // context, not a caller's.
    fun makeRequestToRevealIdentity(viewModel: IMentorCaseViewModel, caseId: String?)
    {
        if (caseId != null)
        {
            MelrazoApiService.create().getRevealIdentitiy(NetworkingUtils.getAuthToken(MelrazoApplication.context), NetworkingUtils.getClientId(MelrazoApplication.context), caseId).enqueue(object : Callback<HashMap<String, String>>
            {
                override fun onFailure(call: Call<HashMap<String, String>>, t: Throwable)
                {
                    t.printStackTrace()
                    viewModel.requestFailed()
                }

                override fun onResponse(call: Call<HashMap<String, String>>, response: Response<HashMap<String, String>>)
                {
                    if(response.isSuccessful)
                    {
                        // The identity is read from the "user" key and may be null if the body or
                        // key is missing.
                        viewModel.showUserIdentity(response.body()?.get("user"))
                    } else if(!response.isSuccessful)
                    {
                        viewModel.requestFailed()
                    }
                }
            })
        }
    }

    fun cancelRequest()
    {
    }

}
