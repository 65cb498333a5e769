/*
 * Request payload for resolving a case: category id and closing note.
 */
package com.melrazo.sportapp.fragment.resolveCase

data class Body(
    val category_id: Int,
    val closing_comment: String
)
