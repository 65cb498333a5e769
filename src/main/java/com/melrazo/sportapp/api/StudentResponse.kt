/*
 * An id with a nullable full name, read from key fullname, and a nullable tag.
 */
package com.melrazo.sportapp.api

import com.google.gson.annotations.SerializedName

data class StudentResponse(
	@SerializedName("id")
	val id: Long,
	@SerializedName("fullname")
	val fullName: String?,
	@SerializedName("tag")
	val tag: String?
)
