/*
 * Result callbacks the view model receives after its tenant search.
 */
package com.melrazo.sportapp.activity.appSetup

import com.melrazo.sportapp.api.Tenant

interface IAppSetupViewModel {
    fun requestFailed(message: String?)

    fun tenantListRequestSucesfull(listOfTenants: List<Tenant>)
}
