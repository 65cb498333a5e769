package com.melrazo.sportapp.fragment.studentdash

import com.melrazo.sportapp.api.Case
import com.melrazo.sportapp.api.MelrazoApiService

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StudentDashboardData()  {

    fun makeCaseRequest(viewModel: IStudentDashboardViewModel)
    {
        val call = MelrazoApiService.create()?.getCases()
        call?.enqueue(object : Callback<List<Case>> {


            override fun onResponse(call: Call<List<Case>>?, response: Response<List<Case>>?) {
                if(response!!.code() == 200) {
                    val fullListOfCases = response.body()
                    if(fullListOfCases != null)
                        sortCases(fullListOfCases, viewModel)
                }else{
                    viewModel.requestFailed(response.message())
                }
            }

            override fun onFailure(call: Call<List<Case>>?, t: Throwable?) {
                viewModel.requestFailed(t!!.localizedMessage)
            }


        })
    }

    // Splits the cases into unresolved (active) and resolved (inactive) lists
    private fun sortCases(fullListOfCases: List<Case>, viewModel: IStudentDashboardViewModel) {
        var activeCases = ArrayList<Case>()
        var inactiveCases = ArrayList<Case>()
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
