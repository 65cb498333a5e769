/*
 * Request body pairing a user id with a role string.
 */
package com.melrazo.sportapp.fragment.selectUser

data class UserInvolvmentRequestBody(var user_id: Int, var role: String)
