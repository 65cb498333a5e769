/*
 * Holds one mentoring case as Gson decodes it from JSON, using the keys in each SerializedName:
 * its replies, linked mentors, assigned mentor, location and status flags. It also builds display
 * text for the case title and assignee.
 */
package com.melrazo.sportapp.api

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Calendar

data class MentorCaseFull(
   @SerializedName("replies")
   val replies: List<MentorRepliesItem>?,
   @SerializedName("closing_comment")
   val closingComment: String="",
   @SerializedName("case_id")
   var caseId: Int=0,
   @SerializedName("linked_mentors")
   val linkedMentors: List<SimpleUser>?,
   @SerializedName("created_at")
   val createdAt: String = "",
   @SerializedName("assigned_mentor")
   val assignedMentor: AssignedMentor,
   @SerializedName("location")
   var location: LocationResponse?=null,
   @SerializedName("assigned")
   val assigned: Boolean=false,
   @SerializedName("linked")
   var linked: Boolean=false,
   @SerializedName("awaiting_reply")
   val awaitingReply: Boolean=false,
   @SerializedName("title")
   val title: String="",
   @SerializedName("escalation_status")
   val escalationStatus: String="",
   @SerializedName("status")
   var status: String="",
   @SerializedName("incident")
   val incident: Boolean=false


) {

   /**
    * An empty title, including the default when the JSON has no title key, shows the fixed prompt
    * text instead.
    */
   fun getCaseTitle():String{
      return if (title.isEmpty()){
         "View your message"
      }else{
         title
      }
   }

   /**
    * Returns "Unassigned" when no mentor object is present, and the mentor's fullname otherwise.
    */
   fun getCaseAssignedTo():String{
      return if (assignedMentor==null){
         "Unassigned"
      }else{
         assignedMentor.fullname
      }

   }

   private fun getCurrentDateInSpecificFormat(currentCalDate: Calendar): String {
      val dayNumberSuffix = getDayNumberSuffix(currentCalDate.get(Calendar.DAY_OF_MONTH))
      // The quoted suffix is printed literally, so day 22 gives "22nd", followed by the full month
      // name and a four-digit year.
      val dateFormat = SimpleDateFormat("d'$dayNumberSuffix' MMMM yyyy")
      return dateFormat.format(currentCalDate.getTime())
   }

   private fun getDayNumberSuffix(day: Int): String {
      // Days 11 to 13 are checked before the last digit, so 11 gives "11th" rather than "11st".
      // Day 21 gives 21 % 10 = 1, so it becomes "21st".
      return if (day >= 11 && day <= 13) {
         "th"
      } else when (day % 10) {
         1 -> "st"
         2 -> "nd"
         3 -> "rd"
         else -> "th"
      }
   }
}
