/*
 * A named entry read from JSON with a Long id and an optional tag; the secondary constructor
 * widens Int ids.
 */
package com.melrazo.sportapp.api

import com.google.gson.annotations.SerializedName

data class SimpleUser(
	@SerializedName("id")
	val id: Long,
	@SerializedName("fullname")
	val fullName: String,
	@SerializedName("tag")
	val tag: String?) {
	/**
	 * A local flag that is left out of equals and hashCode.
	 */
	var selected: Boolean = false

	// Locations come with Int ids
	constructor(id: Int, fullName: String, tag: String?) : this(id.toLong(), fullName, tag)
}
