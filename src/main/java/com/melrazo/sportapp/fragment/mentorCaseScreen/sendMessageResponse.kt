/*
 * Holds a send outcome: success, plus auto_assigned, which defaults to false.
 */
package com.melrazo.sportapp.fragment.mentorCaseScreen

data class sendMessageResponse(var success: Boolean, var auto_assigned: Boolean = false) {
}
