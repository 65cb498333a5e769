/*
 * Logs a user in against the API and stores the credentials it returns. checkDetailsAndLogUserIn
 * gathers device details and posts the login. On OK with no userType, it stores the token and
 * client id from the response headers and reports success. With a userType, it first fetches the
 * account's permission using the new credentials, then decides which pair becomes the primary
 * login and which becomes the admin pair. The caller learns of results only through ILoginResponse
 * callbacks.
 */
package com.melrazo.sportapp.fragment.login

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.AsyncTask
import android.os.Build
import android.util.Log

import com.melrazo.sportapp.R
import com.melrazo.sportapp.api.CheckDetailsResponse
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.api.UserAuthenticationResponse
import com.melrazo.sportapp.utils.NetworkingUtils
import com.melrazo.sportapp.utils.NetworkingUtils.Companion.getAuthToken
import com.melrazo.sportapp.utils.NetworkingUtils.Companion.getClientId
import com.melrazo.sportapp.utils.StorageUtils.Companion.storeWithKeyStore

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginData {

    fun checkDetailsAndLogUserIn(username: String, password: String, id: Long, viewModel: ILoginResponse, context: Context, userType: String?) {
        // get device name
        var deviceName = ""
        // Both values stay empty if reading them throws, for example when getDefaultAdapter
        // returns no adapter and reading name fails.
        var apiVersion = ""
        try {
            val myDevice = BluetoothAdapter.getDefaultAdapter()
            deviceName = myDevice.name
            // The nested try keeps a device name that was already read even when the version
            // lookup fails.
            try {
                val fields = Build.VERSION_CODES::class.java.fields
                // Takes the name of the VERSION_CODES field at index SDK_INT + 1. An out-of-range
                // index is caught, and apiVersion stays empty.
                val codeName = fields[Build.VERSION.SDK_INT + 1].name
                apiVersion = codeName
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val call = MelrazoApiService.create().postLogin(HashMap<String, String>().apply {
            put("tenant", id.toString())
            put("login", username)
            put("password", password)
            // Manufacturer and model are joined with no separator.
            put("device_model", Build.MANUFACTURER + Build.MODEL)
            put("device_description", deviceName)
            // Joins the looked-up name and the raw SDK number, so a failed name lookup on SDK 28
            // sends " - 28".
            put("os_version",apiVersion+" - "+Build.VERSION.SDK_INT.toString())
        })
        call.enqueue(object : Callback<UserAuthenticationResponse> {
            override fun onResponse(call: Call<UserAuthenticationResponse>?, response: Response<UserAuthenticationResponse>?) {
                // A null response calls no callback on viewModel.
                if (response != null) {
                    val code = response.code()
                    if (code == NetworkingUtils.NetworkStatusCodes.OK.code) {
                        // Both header lookups in this branch use !!, so a missing X-Auth-Token or
                        // X-Auth-ClientId header throws.
                        userType?.let {
                                checkLinkedAccountDetails(it, response.headers().get("X-Auth-Token")!!, response.headers().get("X-Auth-ClientId")!!, viewModel, context)
                        } ?: run {
                            storeLoginDetails(response.headers().get("X-Auth-ClientId"), response.headers().get("X-Auth-Token"), context)
                            // body()!! requires a parsed body on an OK response.
                            viewModel.onRequestSuccessful(response.body()!!.reset_password)
                        }
                    } else if (code == NetworkingUtils.NetworkStatusCodes.UNAUTHORIZED.code) {
                        // UNAUTHORIZED maps to a localized message, while any other non-OK code
                        // passes the HTTP status message through.
                        val errorMessage = context.getString(R.string.login_details_incorrect)
                        viewModel.onRequestFailed(errorMessage)
                    } else viewModel.onRequestFailed(response.message())
                }
            }

            override fun onFailure(call: Call<UserAuthenticationResponse>?, t: Throwable?) {
                viewModel.onRequestFailed(t!!.localizedMessage)
                Log.e("Request failed", t.toString())
            }
        })
    }

    /**
     * Fetches the permission of the account that just logged in, using its new token and client
     * id, and compares it with the requested userType.
     */
    private fun checkLinkedAccountDetails(userType: String, authToken: String, clientId: String, viewModel: ILoginResponse, context: Context) {
        val call = MelrazoApiService.create().getDetails(authToken, clientId)
        call.enqueue(object : Callback<CheckDetailsResponse> {
            override fun onResponse(call: Call<CheckDetailsResponse>?, response: Response<CheckDetailsResponse>?) {
                if (response!!.isSuccessful) {
                    // A "user" permission, or one equal to userType, closes the screen without
                    // storing the new credentials.
                    if (response.body()!!.permission.permission == "user" || response.body()!!.permission.permission == userType) {
                        viewModel.closeFragment()
                    } else {
                        // For "mentor", the new credentials are stored only as the admin pair, and
                        // the current primary login is kept.
                        if (userType == "mentor") {
                            storeAdminDetails(clientId, authToken, context)
                            viewModel.closeFragment()
                        } else {
                            // The current stored credentials are read here, before
                            // storeLoginDetails overwrites them, and become the admin pair. The
                            // admin write runs in the background, so it may finish after the new
                            // primary pair is stored.
                            storeAdminDetails(getClientId(context), getAuthToken(context), context)
                            storeLoginDetails(clientId, authToken, context)
                            viewModel.closeFragment()
                        }
                    }
                } else viewModel.onRequestFailed(response.message())
            }

            override fun onFailure(call: Call<CheckDetailsResponse>?, t: Throwable?) {
                viewModel.onRequestFailed(t!!.localizedMessage)
                Log.e("Request failed", t.toString())
            }
        })
    }

    /**
     * Returns before anything is stored, because the writes run on AsyncTask's executor. A null
     * value throws on that background thread.
     */
    private fun storeAdminDetails(clientId: String?, authToken: String?, context: Context){
        AsyncTask.execute(object:Runnable{
            override fun run() {
                storeWithKeyStore(clientId!!, "adminClientId")
                storeWithKeyStore(authToken!!, "adminToken")
            }
        })
    }

    /**
     * Writes synchronously on the calling thread, and a null header value throws here.
     */
    private fun storeLoginDetails(clientId: String?, authToken: String?, context: Context){
        storeWithKeyStore(clientId!!, "clientId")
        storeWithKeyStore(authToken!!, "authToken")
    }

}
