/*
 * Sends the school registration form to the server as a map of five string fields through
 * postNewTenant. It reports the result to the ICreateSchoolViewModel: requestSuccesful on a 2xx
 * response, and requestFailed on any other status or on a transport failure.
 */
package com.melrazo.sportapp.fragment.createSchool

import android.util.Log

import com.melrazo.sportapp.api.BooleanResponse
import com.melrazo.sportapp.api.MelrazoApiService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateSchoolData {

    fun makeCreateSchoolRequest(fullName: String,
                                email: String,
                                age: String,
                                school: String,
                                city: String,
                                viewModel: ICreateSchoolViewModel) {
        val values = HashMap<String, String>()
        values["name"] = fullName
        values["email"] = email
        values["age"] = age
        // The school name goes under the key "organisation", the field name the server call
        // receives.
        values["organisation"] = school
        values["city"] = city

        val api = MelrazoApiService.create()

        api.postNewTenant(values).enqueue(object : Callback<BooleanResponse> {
            override fun onFailure(call: Call<BooleanResponse>?, t: Throwable?) {
                viewModel.requestFailed()
            }

            // Retrofit runs this on the main thread after enqueue has returned, so the view model
            // is called back later, not during makeCreateSchoolRequest.
            override fun onResponse(call: Call<BooleanResponse>?, response: Response<BooleanResponse>?) {
                Log.d("response", response!!.code().toString())
                if (response.isSuccessful) viewModel.requestSuccesful() else viewModel.requestFailed()
            }
        })
    }
}
