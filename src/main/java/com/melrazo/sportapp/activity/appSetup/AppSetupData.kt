/*
 * Asks the API service for the tenant list and reports back to the given view model
 * asynchronously: tenantListRequestSucesfull with the body on an OK status, requestFailed
 * otherwise.
 */
package com.melrazo.sportapp.activity.appSetup

import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.api.Tenant
import com.melrazo.sportapp.utils.NetworkingUtils.NetworkStatusCodes

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppSetupData {

    fun searchForTenants(viewModel: IAppSetupViewModel) {
        MelrazoApiService.create().getListOfTenants()
                .enqueue(object : Callback<List<Tenant>> {
                    override fun onResponse(call: Call<List<Tenant>>, response: Response<List<Tenant>>) {
                        // Any status code other than OK goes to requestFailed with the response's
                        // reason text.
                        if (response.code() == NetworkStatusCodes.OK.code)
                            viewModel.tenantListRequestSucesfull(response.body()!!)
                        else
                            viewModel.requestFailed(response.message())
                    }

                    override fun onFailure(call: Call<List<Tenant>>, t: Throwable) {
                        // Reached when no response arrives or it cannot be converted; the message
                        // handed on may be null.
                        viewModel.requestFailed(t.message)
                    }
                })
    }
}
