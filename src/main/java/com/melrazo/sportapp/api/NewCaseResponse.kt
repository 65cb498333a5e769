/*
 * Holds the id returned for a newly created case, read from "case_id" as a string.
 */
package com.melrazo.sportapp.api

import com.google.gson.annotations.SerializedName

data class NewCaseResponse(@SerializedName("case_id")
                            val caseId: String
)
