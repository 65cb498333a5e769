/*
 * Maps the location_id and name keys of a JSON location object to properties.
 */
package com.melrazo.sportapp.api

import com.google.gson.annotations.SerializedName

data class LocationResponse (
    @SerializedName("location_id")
    val locationId: Int,
    @SerializedName("name")
    val name: String
)
