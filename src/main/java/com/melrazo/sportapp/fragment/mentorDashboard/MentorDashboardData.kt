/*
 * Loads a mentor's dashboard in two chained background requests and hands the outcome to a view
 * model on the main thread. makeRequestForCases fetches the cases; on an OK code it calls
 * requestIssues to fetch incidents, and on OK again sortData splits the cases by origin. A failure
 * or a non-OK code at either step reports requestFailed. memoryCachedResult holds the last
 * delivered result, so requestComplete fires only when something changed. sendUnsentMessages
 * separately resends stored mentor messages.
 */
package com.melrazo.sportapp.fragment.mentorDashboard

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson
import com.melrazo.sportapp.MelrazoApplication
import com.melrazo.sportapp.api.MentorCase
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.fragment.mentorCaseScreen.MentorCaseData
import com.melrazo.sportapp.utils.NetworkingUtils
import com.melrazo.sportapp.utils.StorageUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MentorDashboardData
{
    // Joined JSON of the last delivered lists; sortData compares against it, and each new instance
    // starts without a cached result.
    var memoryCachedResult:String = ""

    // Sends the messages and notes written offline (kept with attemptToSend) now that the app is online
    fun sendUnsentMessages() {
        // Only entries whose userType is "mentor" are resent; if storage returns null, nothing is
        // sent.
        StorageUtils.getUnsentMessages()?.filter { it.userType == "mentor" }?.forEach {
            // Each entry is cleared from storage before its send starts, so a later call of this
            // method won't resend it from storage.
            StorageUtils.clearMessageFromDB(it)
            // caseId is stored as text and parsed with toInt, which throws on non-numeric text;
            // stored attachment bytes are decoded back into a Bitmap.
            MentorCaseData().sendMessage(MelrazoApplication.context, null, it.caseId.toInt(), it.message, it.isMessage,
                    it.attachment?.let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size) })
        }
    }

    fun makeRequestForCases(viewModel:IMentorDashboardViewModel, mentorId: Int) {

        // The request runs asynchronously, and every outcome reaches the view model only through a
        // post to the main looper.
        MelrazoApiService.createForBackground().getMentorCases()
            .enqueue(object : Callback<List<MentorCase>> {
                override fun onFailure(call: Call<List<MentorCase>>? , t: Throwable?) {
                    Handler(Looper.getMainLooper()).post {
                        viewModel.requestFailed()
                    }
                }

                override fun onResponse(call: Call<List<MentorCase>>?, response: Response<List<MentorCase>>?) {
                    // A null response matches nothing here, so the view model hears neither
                    // success nor failure.
                    response?.let { resp ->
                        when (resp.code()) {
                            NetworkingUtils.NetworkStatusCodes.OK.code   -> {
                                // The case body, possibly null, is carried into the incident
                                // request; the dashboard updates only after both requests succeed.
                                requestIssues(viewModel, mentorId, resp.body())
                            }
                            else                 -> {
                                Handler(Looper.getMainLooper()).post {
                                    viewModel.requestFailed()
                                }
                            }
                        }
                    }
                }
            })

    }

    // Second step of the chain: an error here discards the cases already loaded and reports only
    // requestFailed.
    fun requestIssues(viewModel:IMentorDashboardViewModel, mentorId: Int, studentParentList:List<MentorCase>?)
    {
        MelrazoApiService.createForBackground()
                         .getIncidents()
                         .enqueue(object : Callback<List<MentorCase>> {
                             override fun onFailure(call: Call<List<MentorCase>>? , t: Throwable?) {
                                 Handler(Looper.getMainLooper()).post {
                                     viewModel.requestFailed()
                                 }
                             }

                             override fun onResponse(call: Call<List<MentorCase>>?, response: Response<List<MentorCase>>?) {
                                 response?.let { resp ->
                                     when (resp.code()) {
                                         NetworkingUtils.NetworkStatusCodes.OK.code   -> {
                                             // sortData runs on this callback's thread and posts
                                             // only its final result.
                                             sortData(studentParentList, resp.body(), viewModel,)
                                         }
                                         else                 -> {
                                         // error
                                             Handler(Looper.getMainLooper()).post {
                                                 viewModel.requestFailed()
                                             }
                                         }
                                     }
                                 }
                             }
                         })
    }

    //Checks if new data has been recieved
    private fun sortData(studentParentList: List<MentorCase>?,
                         incidentList: List<MentorCase>?,
                         viewModel: IMentorDashboardViewModel) {
        // Fresh lists on every call, so lists handed to an earlier requestComplete are never
        // changed afterwards.
        val studentList = ArrayList<MentorCase>()
        val parentList = ArrayList<MentorCase>()

        //Incidents list can be null
        val listOfIncidents = if (incidentList != null) incidentList else ArrayList<MentorCase>()

        //Filter list into either a student case, or a parent initiated case
        for (mc in studentParentList!!) {
            // Cases whose origin is neither "parent" nor "user" match no branch and appear in
            // neither list.
            when(mc.origin) {
                "parent" -> parentList.add(mc)
                "user" -> studentList.add(mc)
            }
        }

        // The key serializes incidentList itself, so a null body becomes "null" in the key while
        // the view still gets an empty list.
        val currentResult = "" + Gson().toJson(studentList) + Gson().toJson(parentList) + Gson().toJson(incidentList)

        // An identical key means nothing changed, so requestComplete is skipped; for example, two
        // fetches returning the same cases update the view once.
        if (memoryCachedResult != currentResult) {
            //Ok lets update current data, as it doesn't match
            memoryCachedResult = currentResult

            // memoryCachedResult is set before this post runs, so the next comparison already sees
            // the new result.
            Handler(Looper.getMainLooper()).post {
                viewModel.requestComplete(studentList, parentList, listOfIncidents)
            }
        } else {
            //Do nothing because there is nothing new
            Handler(Looper.getMainLooper()).post {
            }
        }
    }

}
