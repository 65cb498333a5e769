/*
 * Holds one category, with Gson mapping the JSON keys category_id and name.
 */
package com.melrazo.sportapp.api

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("category_id")
    var id: Long,
    @SerializedName("name")
    var name: String
)
