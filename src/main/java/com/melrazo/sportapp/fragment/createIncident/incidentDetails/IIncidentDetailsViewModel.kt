/*
 * Extends IBaseViewModel with two request outcomes: success, or failure with an error message that
 * may be null.
 */
package com.melrazo.sportapp.fragment.createIncident.incidentDetails

import com.melrazo.sportapp.base.IBaseViewModel

interface IIncidentDetailsViewModel : IBaseViewModel {
    fun requestSuccessfull()
    fun requestFailed(errorMessageFromResponse: String?)
}
