/*
 * Gson-mapped record of a name, a numeric id and a tag, each with a default.
 */
package com.melrazo.sportapp.api

import com.google.gson.annotations.SerializedName

data class Author(

	@SerializedName("name")
	val name: String = "",

	@SerializedName("id")
	val id: Int = 0,

	@SerializedName("tag")
	val tag: String = ""
)
