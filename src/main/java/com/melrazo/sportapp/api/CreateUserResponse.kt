/*
 * Wraps the list of fields returned when creating a user.
 */
package com.melrazo.sportapp.api

data class CreateUserResponse(
    var fieldList: List<CreateUserField>
)
