/*
 * Describes a tenant that Gson can build from JSON and that can be passed between Android
 * components as a Parcelable. The JSON key add_a_person fills addPerson, and the coordinates are
 * kept as strings.
 */
package com.melrazo.sportapp.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Tenant(
    var id: String?,
    var name: String = "",
    var subdomain : String?,
    var city : String?,
    var alarm : String?,
    var parents : Boolean,
    var sandboxed : Boolean,
    var longitude : String?,
    var latitude : String?,
    @SerializedName("add_a_person")
    val addPerson : Boolean
) : Parcelable {
    var locationDistance: Float? = null
    var locationDistanceFormatted: String? = ""
}
