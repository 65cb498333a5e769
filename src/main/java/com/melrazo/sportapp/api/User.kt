/*
 * Holds an account's id, name, email, tag and two timestamps, and can be passed between Android
 * components as a Parcelable. Both public methods parse lastLoggedIn with the pattern yyyy-MM-dd
 * HH:mm:ss. They render it as an ordinal day, a full month name and a year, using the private
 * suffix helpers. They differ only in the "Last login :" prefix.
 */
package com.melrazo.sportapp.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Parcelize
class User(
    val id: Int,
    val name: String,
    val email: String,
    val tag: String?,
    @SerializedName("last_login")
    val lastLoggedIn: String?,
    val intercom: String,
    @SerializedName("created_at")
    val accountCreated: String
) : Parcelable {
    fun formatLastLoggedIn():String {
        return try {
            val dateFormat = "yyyy-MM-dd HH:mm:ss" //Input Pattern
            val inputFormat = SimpleDateFormat(dateFormat)
            // A null or unparseable lastLoggedIn throws here, and the catch turns that into an
            // empty string.
            val date: Date = inputFormat.parse(lastLoggedIn)
            val outputCalender = Calendar.getInstance().apply {
                time = date
            }
            "Last login : ${this.getCurrentDateInSpecificFormat(outputCalender)}"
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns the same date text as formatLastLoggedIn, without the label.
     */
    fun formatLastLoggedInMentor():String {
        return try {
            val dateFormat = "yyyy-MM-dd HH:mm:ss" //Input Pattern
            val inputFormat = SimpleDateFormat(dateFormat)
            val date: Date = inputFormat.parse(lastLoggedIn)
            val outputCalender = Calendar.getInstance().apply {
                time = date
            }
            this.getCurrentDateInSpecificFormat(outputCalender)
        } catch (e: Exception) {
            ""
        }
    }

    private fun getCurrentDateInSpecificFormat(currentCalDate: Calendar): String {
        val dayOfTheMonth: String = currentCalDate.get(Calendar.DAY_OF_MONTH).toString()
        val daySuffix = getDayNumberSuffix(dayOfTheMonth.toInt())
        // The suffix is quoted so SimpleDateFormat prints it literally. An unpadded d gives, for
        // example, day 3 as 3rd. Month names follow the device's default locale.
        val dateFormat = SimpleDateFormat("d'$daySuffix' MMMM yyyy")
        return dateFormat.format(currentCalDate.time)
    }

    private fun getDayNumberSuffix(day: Int): String {
        // Days 11 to 13 are checked first because their last digit would otherwise give st, nd or
        // rd. For example, 12 gives th, while 22 % 10 = 2 gives nd.
        if (day >= 11 && day <= 13) {
            return "th"
        }
        when (day % 10) {
            1 -> return "st"
            2 -> return "nd"
            3 -> return "rd"
            else -> return "th"
        }
    }
}
