package com.melrazo.sportapp.api

/**
 * Carries one text value, which Gson maps under the key "message".
 */
data class Message(val message: String)
