/*
 * Request body pairing a recipient user id with the message text.
 */
package com.melrazo.sportapp.fragment.messageStudent

data class Body(val user_id: Int, val message: String)
