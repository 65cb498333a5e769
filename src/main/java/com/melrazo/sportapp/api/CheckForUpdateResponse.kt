/*
 * Holds the result of an update check as a single status string.
 */
package com.melrazo.sportapp.api

data class CheckForUpdateResponse(
    val status: String
)
