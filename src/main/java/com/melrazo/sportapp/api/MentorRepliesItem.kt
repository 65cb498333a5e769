/*
 * Represents one reply in a case thread, decoded from JSON. formatTimeStamp turns the created_at
 * text into a short label with an ordinal day, and getSideText puts the author name above that
 * label. The classification methods use the author name "user" and the note flag to decide how the
 * reply is shown.
 */
package com.melrazo.sportapp.api

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Calendar

data class MentorRepliesItem(
   @SerializedName("note")
   val note: Boolean = false,
   @SerializedName("attachment")
   val attachment: Boolean = false,
   @SerializedName("author")
   val author: Author,
   @SerializedName("created_at")
   val createdAt: String = "",
   @SerializedName("message")
   val message: String = "") {
   /**
    * This is declared in the class body, so it is left out of the data class's equals, hashCode,
    * copy and toString.
    */
   var sent:Boolean=false

   @SuppressLint("SimpleDateFormat")
   fun formatTimeStamp():String{
      return try {
         val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
         // If the text does not fit "yyyy-MM-dd HH:mm:ss", parse throws. The catch below then
         // returns the raw createdAt unchanged.
         val date = dateFormat.parse(createdAt)

         val cal = Calendar.getInstance()
         cal.time = date
         getCurrentDateInSpecificFormat(cal)
      } catch (e: Exception) {
         createdAt
      }
   }

   fun getSideText():String{
      return " " + author.name + "\n" +formatTimeStamp()
   }

   private fun getCurrentDateInSpecificFormat(currentCalDate: Calendar): String {
      val dayNumberSuffix = getDayNumberSuffix(currentCalDate.get(Calendar.DAY_OF_MONTH))
      // The output starts with a space, followed by the day with its suffix, the month name and a
      // 24-hour time.
      val dateFormat = SimpleDateFormat(" d'$dayNumberSuffix' MMMM HH:mm")
      return dateFormat.format(currentCalDate.time)
   }

   private fun getDayNumberSuffix(day: Int): String {
      return if (day >= 11 && day <= 13) {
         "th"
      } else when (day % 10) {
         1 -> "st"
         2 -> "nd"
         3 -> "rd"
         else -> "th"
      }
   }

   fun isSentMessage():Boolean{
      // Any author other than "user" counts as sent, and "user" counts as received. Notes are
      // neither, and a null author name throws through !!.
      return !author.name?.equals("user")!! && !note
   }

   fun isReceivedMessage():Boolean{
      return author.name?.equals("user")!! && !note
   }


   fun isNote():Boolean{
      return note
   }


}
