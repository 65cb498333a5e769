/*
 * A title and a replies list read from JSON; either may be null.
 */
package com.melrazo.sportapp.api

import com.google.gson.annotations.SerializedName

data class SpecificCaseResponse(
	@SerializedName("title")
	val title: String?,
	@SerializedName("replies")
	val replies: List<RepliesItem>?
)
