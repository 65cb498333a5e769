/*
 * Networking helpers: a connectivity check, reading the stored auth token and client id through
 * StorageUtils's keystore retrieval, and admin variants that prefer separate admin credentials
 * when they are stored. It also encodes bitmaps as PNG bytes and pulls an error message out of a
 * Retrofit response.
 */
package com.melrazo.sportapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager

import com.google.gson.JsonParser
import com.melrazo.sportapp.MelrazoApplication

import okhttp3.MediaType
import retrofit2.Response

import java.io.ByteArrayOutputStream

class NetworkingUtils {

    enum class NetworkStatusCodes(val code: Int) {
        OK(200),
        UNAUTHORIZED(401),
        MAINTENANCE(503)
    }

    companion object {

        val MEDIA_TYPE_PNG: MediaType = MediaType.parse("image/png")!!

        fun checkNetworkConnectivity(context: Context = MelrazoApplication.context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network and a network that is not yet connected both count as
            // disconnected.
            return manager.activeNetworkInfo?.isConnected == true
        }

        fun getAuthToken(context: Context): String {
            return StorageUtils.retrieveWithKeyStore(StorageUtils.AUTH_TOKEN)
        }

        fun getClientId(context: Context): String {
            return StorageUtils.retrieveWithKeyStore(StorageUtils.CLIENT_ID)
        }

        // An admin reached through a linked account has its own token; one who logged in directly has only the user's
        fun getAuthTokenForAdmin(): String {
            return if (StorageUtils.checkIfExists(StorageUtils.ADMIN_AUTH_TOKEN))
                StorageUtils.retrieveWithKeyStore(StorageUtils.ADMIN_AUTH_TOKEN)
            else StorageUtils.retrieveWithKeyStore(StorageUtils.AUTH_TOKEN)
        }

        val clientIdForAdmin: String
            get() = if (StorageUtils.checkIfExists(StorageUtils.ADMIN_CLIENT_ID))
                StorageUtils.retrieveWithKeyStore(StorageUtils.ADMIN_CLIENT_ID)
            else StorageUtils.retrieveWithKeyStore(StorageUtils.CLIENT_ID)

        fun convertToByteArray(bitmap: Bitmap?): ByteArray? {
            // A null bitmap gives null, not an empty array.
            if (bitmap == null) return null
            val stream = ByteArrayOutputStream()
            // PNG is lossless, so Android ignores the quality value 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
            return stream.toByteArray()
        }

        // The "message" of a JSON error body, else the HTTP status message
        fun getErrorMessageFromResponse(response: Response<*>): String {
            return try {
                // Any of these lands in the catch: a missing error body, non-JSON text, no
                // "message" key or a non-string value. string() consumes the error body, so it can
                // be read only once.
                JsonParser().parse(response.errorBody()!!.string()).asJsonObject.get("message").asString
            } catch (e: Exception) {
                response.message()
            }
        }
    }
}
