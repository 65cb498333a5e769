/*
 * One reply read from JSON, each field empty or false when not given.
 */
package com.melrazo.sportapp.api

import com.google.gson.annotations.SerializedName

data class RepliesItem(
	@SerializedName("attachment")
	val attachment: Boolean = false,
	@SerializedName("author")
	val author: String = "",
	@SerializedName("created_at")
	val createdAt: String = "",
	@SerializedName("message")
	val message: String = "") {
	/**
	 * Declared outside the constructor, so it plays no part in equals, hashCode, toString or copy.
	 */
	var sent: Boolean = false
}
