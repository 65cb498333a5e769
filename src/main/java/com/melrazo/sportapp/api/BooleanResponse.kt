/*
 * Single-field record that holds a success flag read from "success".
 */
package com.melrazo.sportapp.api

data class BooleanResponse(
    val success : Boolean
)
