/*
 * Sends a new incident to the server and reports the outcome to the view model. The optional
 * evidence bitmap becomes an image request body, and each user list becomes a list of integer ids.
 * These go to postIncidentWithEvidence along with the form fields and auth values read from the
 * context. The call is enqueued asynchronously, so createNewIncident returns at once. The result
 * arrives later through requestSuccessfull or requestFailed on the given view model.
 */
package com.melrazo.sportapp.fragment.createIncident.incidentDetails

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.NetworkingUtils

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Here we create the request which creates the new incident.
 */
class IncidentDetailsData {

    /**
     * Create the incident and post it to the server. Check the onResponse method for more details on the response handling.
     *
     * @param viewModel The view model that will handle the result
     */
    fun createNewIncident(
            viewModel: IIncidentDetailsViewModel,
            context: Context?,
            victimList: List<SimpleUser>,
            aggressors: List<SimpleUser>,
            participents: List<SimpleUser>,
            title: String,
            details: String,
            dateTime: String,
            assign: Int,
            resolved: Boolean,
            categoryId: Int?,
            locationId: Int?,
            linkedMentors: List<SimpleUser>,
            evidence: Bitmap?) {

        val dummyImage = RequestBody.create(MediaType.parse("image/*"), ByteArray(0))
        val image: RequestBody = if (evidence != null) {
            RequestBody.create(MediaType.parse("image/*"), NetworkingUtils.convertToByteArray(evidence))
        } else {
            dummyImage
        }
        // Each id list starts empty, so the request always gets a list and never null. Only
        // non-empty user lists are converted.
        var victimIds = mutableListOf<Int>()
        var aggressorIds = mutableListOf<Int>()
        var participantIds = mutableListOf<Int>()
        var linkedMentorIds = mutableListOf<Int>()
        if (victimList.isNotEmpty()) {
            victimIds = getIdList(victimList).toMutableList()
        }
        if (aggressors.isNotEmpty()) {
            aggressorIds = getIdList(aggressors).toMutableList()
        }
        if (participents.isNotEmpty()) {
            participantIds = getIdList(participents).toMutableList()
        }
        if (linkedMentors.isNotEmpty()) {
            linkedMentorIds = getIdList(linkedMentors).toMutableList()
        }

        // resolved is sent as 1 or 0, and assign goes through unchanged. context!! throws before
        // any request is built if the context is null.
        val createCall = MelrazoApiService.create().postIncidentWithEvidence(
                image,
                linkedMentorIds, title, details, dateTime,
                assign,
                if (resolved) 1 else 0,
                victimIds,
                aggressorIds,
                participantIds,
                categoryId,
                locationId,
                NetworkingUtils.getAuthToken(context!!),
                NetworkingUtils.getClientId(context))



        // The callbacks run after the request completes, off this call's stack. They are the only
        // place the view model learns the outcome.
        createCall.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                if (response != null) {
                    // Only the code equal to NetworkStatusCodes.OK counts as success. Any other
                    // status, for example 400 or 500, passes the server's error message to
                    // requestFailed and logs the error body.
                    if (response.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                        viewModel.requestSuccessfull()
                        GeneralUtils.logEvent("INCIDENT CREATED", "mentor")
                    } else {
                        viewModel.requestFailed(NetworkingUtils.getErrorMessageFromResponse(response))
                        Log.e("Create incident request", response.errorBody()?.charStream().toString())
                    }
                }
            }

            override fun onFailure(call: Call<Void>?, t: Throwable?) {
                // Transport failures, such as no connection, report the throwable's localized
                // message, which may be null.
                viewModel.requestFailed(t?.localizedMessage)
                t!!.printStackTrace()
            }
        })
    }

    /**
     * Extract the ids from a list of users
     *
     * @param list List of users
     *
     * @return Array of ids
     */
    private fun getIdList(list: List<SimpleUser>): Array<Int> {
        // User ids are appended in list order, each converted with toInt. For example, users with
        // ids 3 and 7 yield [3, 7].
        var ids = arrayOf<Int>()
        list.forEach {
            ids += it.id.toInt()
        }
        return ids
    }
}
