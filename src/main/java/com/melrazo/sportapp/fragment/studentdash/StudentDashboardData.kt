/*
 * Loads the student's cases from the API and hands them to an IStudentDashboardViewModel, split by
 * resolved state. makeCaseRequest enqueues the request asynchronously. A successful response goes
 * through sortCases to dataReady, while an error code or a network failure goes to requestFailed.
 * sendUnsentMessages replays stored student messages through SpecificCaseData and starts a fresh
 * makeCaseRequest after each one is sent. The class holds no state of its own.
 */
package com.melrazo.sportapp.fragment.studentdash

import android.graphics.BitmapFactory

import com.melrazo.sportapp.api.Case
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.api.RepliesItem
import com.melrazo.sportapp.api.SpecificCaseResponse
import com.melrazo.sportapp.fragment.specificcase.ISpecificCaseViewModel
import com.melrazo.sportapp.fragment.specificcase.SpecificCaseData
import com.melrazo.sportapp.utils.NetworkingUtils
import com.melrazo.sportapp.utils.StorageUtils

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StudentDashboardData()  {

    fun makeCaseRequest(viewModel: IStudentDashboardViewModel)
    {
        // If create() yields null, the safe calls skip the request and neither callback ever
        // reaches the view model.
        val call = MelrazoApiService.create()?.getCases()
        call?.enqueue(object : Callback<List<Case>> {


            override fun onResponse(call: Call<List<Case>>?, response: Response<List<Case>>?) {
                if(response!!.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                    val fullListOfCases = response.body()
                    // An OK response with a null body is dropped silently: neither dataReady nor
                    // requestFailed follows.
                    if(fullListOfCases != null)
                        sortCases(fullListOfCases, viewModel)
                }else{
                    // message() is the HTTP status text of the response, not a body from the
                    // server.
                    viewModel.requestFailed(response.message())
                }
            }

            override fun onFailure(call: Call<List<Case>>?, t: Throwable?) {
                viewModel.requestFailed(t!!.localizedMessage)
            }


        })
    }

    // Sends the messages written offline (kept with attemptToSend) now that the app is online, then reloads the cases
    fun sendUnsentMessages(viewModel: IStudentDashboardViewModel) {
        StorageUtils.getUnsentMessages()?.filter { it.userType == "student" }?.forEach {
            // Each stored message is removed from storage before its send starts.
            StorageUtils.clearMessageFromDB(it)
            SpecificCaseData().sendMessage(object : ISpecificCaseViewModel {
                override fun requestFailed(message: String) {}
                override fun requestComplete(data: SpecificCaseResponse) {}
                // There is one case reload per message sent, so three queued messages can cause
                // three more getCases calls on top of the one fragmentStarted makes.
                override fun messageSent(message: RepliesItem) = makeCaseRequest(viewModel)
            }, it.message, it.caseId.toString(), it.attachment?.let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size) })
        }
    }

    // Splits the cases into unresolved (active) and resolved (inactive) lists
    private fun sortCases(fullListOfCases: List<Case>, viewModel: IStudentDashboardViewModel) {
        var activeCases = ArrayList<Case>()
        var inactiveCases = ArrayList<Case>()
        // Example: cases with resolved = [true, false, false] give two active and one inactive. An
        // empty input still calls dataReady with two empty lists, so the view can show its hint.
        if(fullListOfCases.isNullOrEmpty()){
            viewModel.dataReady(activeCases, inactiveCases)

        }else{
            for(currentCase in fullListOfCases){
                if(currentCase.resolved){
                    inactiveCases.add(currentCase)
                }else if(!currentCase.resolved){
                    activeCases.add(currentCase)
                }
            }
            viewModel.dataReady(activeCases, inactiveCases)

        }
    }

}
