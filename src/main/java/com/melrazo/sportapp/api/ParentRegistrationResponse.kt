/*
 * Holds the success and message strings of a parent registration reply, taken from keys of the
 * same names.
 */
package com.melrazo.sportapp.api

data class ParentRegistrationResponse(
   val success: String,
   val message: String
)
