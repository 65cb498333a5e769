/*
 * Gson-mapped record of ValuesItem entries with type, title and url strings. Any absent field
 * keeps its empty default.
 */
package com.melrazo.sportapp.api

import com.google.gson.annotations.SerializedName

data class AdminStatField(

	@SerializedName("values")
	var values: List<ValuesItem> = emptyList(),

	@SerializedName("type")
	val type: String = "",

	@SerializedName("title")
	val title: String = "",

	@SerializedName("url")
	val url: String = ""
)
