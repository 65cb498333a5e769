/*
 * A category name paired with a case count, defaulting to empty and zero.
 */
package com.melrazo.sportapp.api

import com.google.gson.annotations.SerializedName

data class ValuesItem(

	@SerializedName("cases")
	val cases: Int = 0,

	@SerializedName("category")
	val category: String = ""
)
