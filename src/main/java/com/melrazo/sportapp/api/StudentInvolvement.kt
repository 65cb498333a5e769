/*
 * An id with nullable name, tag and role, read from JSON under the same keys.
 */
package com.melrazo.sportapp.api

import com.google.gson.annotations.SerializedName

data class StudentInvolvement(
	@SerializedName("id")
	val id: Long,
	@SerializedName("name")
	val name: String?,
	@SerializedName("tag")
	val tag: String?,
	@SerializedName("role")
	val role: String?
)
