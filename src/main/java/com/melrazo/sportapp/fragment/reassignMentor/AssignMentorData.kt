package com.melrazo.sportapp.fragment.reassignMentor

import android.content.Context

import com.melrazo.sportapp.api.BooleanResponse
import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.NetworkingUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles client/server communication for [AssignMentorViewModel].
 */
class AssignMentorData() {

    /**
     * Performs a request to reassign a mentor to a case.
     * A new mentor is chosen by the user, along with a note.
     *
     * The view model is notified of the result.
     */
    fun reassignCaseMentor(mentor: SimpleUser?, note: String, context: Context, caseId: String, viewModel: IAssignMentorViewModel) {
        // Network errors and non-OK responses both end in requestFailed, so the view model has a
        // single failure path.
        val apiService = MelrazoApiService.create()

        val map = HashMap<String, String>()
        // A mentor must be selected before this call; a null mentor throws here.
        map.put("mentor_id", mentor!!.id.toString())
        map.put("note", note)

        apiService.putNewMentorAssignedToCase(NetworkingUtils.getAuthToken(context), NetworkingUtils.getClientId(context), caseId, map).enqueue(object: Callback<BooleanResponse>{
           override fun onFailure(call: Call<BooleanResponse>?, t: Throwable?) {
                viewModel.requestFailed()
                t?.printStackTrace()
            }

            override fun onResponse(call: Call<BooleanResponse>, response: Response<BooleanResponse>) {
                // Only the OK status counts as success; any other status code reports failure,
                // whatever the body holds.
                if (response.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                    viewModel.requestComplete()
                } else {
                    viewModel.requestFailed()
                }
            }
        })
    }
}
