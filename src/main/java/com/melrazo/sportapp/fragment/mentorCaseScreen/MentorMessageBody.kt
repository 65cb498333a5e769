/*
 * Holds one mentor message's text together with a note flag.
 */
package com.melrazo.sportapp.fragment.mentorCaseScreen

data class MentorMessageBody(val message: String, val note: Boolean)
