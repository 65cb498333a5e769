/*
 * Retrofit callback that maps an update request's outcome onto the view model: an OK status code
 * calls usersAdded, and any other code or a transport failure calls onRequestFailed.
 */
package com.melrazo.sportapp.fragment.selectUser

import com.melrazo.sportapp.api.BooleanResponse
import com.melrazo.sportapp.utils.NetworkingUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateLocationCallback(val viewModel:IChooseUsersViewModel) : Callback<BooleanResponse> {

    override fun onFailure(call: Call<BooleanResponse>?, t: Throwable?) {
        viewModel.onRequestFailed()
    }

    override fun onResponse(call: Call<BooleanResponse>?, response: Response<BooleanResponse>?) {
        // A null response calls neither method.
        if (response != null) {
            when(response.code()) {
                NetworkingUtils.NetworkStatusCodes.OK.code -> viewModel.usersAdded()
                else -> viewModel.onRequestFailed()
            }
        }
    }
}
