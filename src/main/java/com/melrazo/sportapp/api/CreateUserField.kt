/*
 * Describes one user form field: its label, type name and allowed values.
 */
package com.melrazo.sportapp.api

data class CreateUserField(
    val label: String,
    val type: String,
    val values: List<String>
)
