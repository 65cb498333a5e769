/*
 * Keeps the device's Firebase instance ID token in shared preferences and registers or unregisters
 * this device for push notifications with the app's backend. onTokenRefresh stores each new token
 * and resets the "notificationsRegistered" flag to false. registerForNotifications posts the
 * device UUID with the current token, and on HTTP OK sets that flag to true and stores the token
 * again. unRegisterPushNotifications sends only the device UUID and clears the flag on OK. Both
 * requests are asynchronous Retrofit calls; failures are only logged and leave the stored flag
 * unchanged.
 */
package com.melrazo.sportapp

import android.content.Context
import android.util.Log

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import com.melrazo.sportapp.api.BooleanResponse
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.NetworkingUtils
import com.melrazo.sportapp.utils.StorageUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FirebaseManager : FirebaseInstanceIdService() {

    /**
     * Called by the Firebase library when the instance ID token is created or replaced.
     */
    override fun onTokenRefresh() {
        // Get updated InstanceID token.
        val refreshedToken = FirebaseInstanceId.getInstance().token

        // A null token stores nothing, so the previously stored token and flag stay as they were.
        if (refreshedToken != null) {
            Log.d("firebase token", "Refreshed token: " + refreshedToken)
            StorageUtils.storeToSharedPreferences(refreshedToken, "FirebaseToken")
            // Marks the new token as not yet known to the backend.
            StorageUtils.storeToSharedPreferences(false, "notificationsRegistered")
        }
    }


    /**
     * Unregistering identifies the device by its app UUID only; no token is sent.
     */
    class UnRegisterRequestBody(val device_id: String)

    class RegisterRequestBody(val device_id: String, val device_token: String)


    companion object {
        fun registerForNotifications(context: Context) {
            // A null or empty token returns before any request is made, leaving the stored flag
            // untouched.
            if (FirebaseInstanceId.getInstance().token == null || FirebaseInstanceId.getInstance().token?.length == 0) {
                Log.d("Notification register", "error no fire base token stored")
                return
            }

            val apiService = MelrazoApiService.create()
            // The token is read again here with a non-null assertion, and the auth token and
            // client ID come from NetworkingUtils for each call.
            apiService.postRegisterPushNotifications(NetworkingUtils.getAuthToken(context), NetworkingUtils.getClientId(context), RegisterRequestBody(GeneralUtils.getAppUUID(context), FirebaseInstanceId.getInstance().token!!)).enqueue(object : Callback<BooleanResponse> {
                override fun onResponse(call: Call<BooleanResponse>, response: Response<BooleanResponse>) {
                    val status = response.code()
                    // Only the exact OK code counts; any other status, including other 2xx codes,
                    // is treated as a failure.
                    if (status == NetworkingUtils.NetworkStatusCodes.OK.code) {
                        Log.d("Notification register", "Notifications registered successfully")
                        StorageUtils.storeToSharedPreferences(true, "notificationsRegistered")
                        // logout unregisters a device that holds a token
                        StorageUtils.storeToSharedPreferences(FirebaseInstanceId.getInstance().token!!, "FirebaseToken")

                    } else {
                        Log.d("Notification register", "Notifications register failed" + status)
                    }
                }

                // Network or conversion errors land here; the flag keeps its earlier value, so
                // registration is still marked undone.
                override fun onFailure(call: Call<BooleanResponse>, t: Throwable) {
                    Log.d("Notification register", "Notifications register failed")
                    t.printStackTrace()
                }
            })
        }

        fun unRegisterPushNotifications(context: Context, firebaseToken: String) {

            val apiService = MelrazoApiService.create()
            apiService.unRegisterPushNotifications(NetworkingUtils.getAuthToken(context), NetworkingUtils.getClientId(context), UnRegisterRequestBody(GeneralUtils.getAppUUID(context))).enqueue(object : Callback<BooleanResponse> {
                override fun onResponse(call: Call<BooleanResponse>, response: Response<BooleanResponse>) {
                    val status = response.code()

                    if (status == NetworkingUtils.NetworkStatusCodes.OK.code) {
                        Log.d("Notification register", "Notifications registered succesfully")
                        // The stored FirebaseToken is kept; only the registration flag is cleared.
                        StorageUtils.storeToSharedPreferences(false, "notificationsRegistered")

                    } else {
                        Log.d("Notification register", "Notifications register failed" + status)
                    }
                }

                // On failure the flag stays true, so the device is still marked as registered.
                override fun onFailure(call: Call<BooleanResponse>, t: Throwable) {
                    Log.d("Notification register", "Notifications register failed")
                    t.printStackTrace()
                }
            })
        }
    }
}
