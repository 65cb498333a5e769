/*
 * Receives each case request's outcome: a failure text, a loaded case, or a reply that was sent.
 */
package com.melrazo.sportapp.fragment.specificcase

import com.melrazo.sportapp.api.RepliesItem
import com.melrazo.sportapp.api.SpecificCaseResponse

interface ISpecificCaseViewModel {
    fun requestFailed(message: String)
    fun requestComplete(data: SpecificCaseResponse)
    fun messageSent(message: RepliesItem)


}
