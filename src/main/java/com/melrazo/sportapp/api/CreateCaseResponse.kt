/*
 * Holds the id of a created case, read from the JSON key case_id.
 */
package com.melrazo.sportapp.api

import com.google.gson.annotations.SerializedName

data class CreateCaseResponse(
    @SerializedName("case_id")
    val caseId: Long
)
