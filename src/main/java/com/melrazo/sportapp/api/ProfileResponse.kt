/*
 * Profile fields read from JSON under the keys given, with empty text and an empty notification
 * list as defaults.
 */
package com.melrazo.sportapp.api

import com.google.gson.annotations.SerializedName

data class ProfileResponse(

	@SerializedName("email")
	val email: String = "",

	@SerializedName("mobile")
	val mobile: String = "",

	@SerializedName("notifications")
	val notifications: List<MelrazoNotification> = emptyList()
)
