/*
 * Holds one notification's type, name, description and a status flag that can be changed after
 * creation.
 */
package com.melrazo.sportapp.api

data class MelrazoNotification(
    val type: String,
    val name: String,
    val description: String,
    var status: Boolean
)
