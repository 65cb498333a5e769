/*
 * Holds five strings, named user, mentor, victims, aggressors and participants, which can be
 * passed between Android components as a Parcelable.
 */
package com.melrazo.sportapp.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserKey(
    val user: String,
    val mentor: String,
    val victims: String,
    val aggressors: String,
    val participants: String
) : Parcelable
