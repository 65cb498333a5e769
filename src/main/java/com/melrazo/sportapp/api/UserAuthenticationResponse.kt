/*
 * Carries an authentication reply's success string and its reset_password flag.
 */
package com.melrazo.sportapp.api

data class UserAuthenticationResponse(
    val success: String,
    val reset_password : Boolean
)
