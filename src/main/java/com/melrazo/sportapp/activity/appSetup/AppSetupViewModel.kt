/*
 * Holds the setup flow's state and turns user input into navigation calls on the attached
 * IAppSetupActivity. It keeps the tenant list loaded by AppSetupData, a filtered copy driven by
 * the search text, and the chosen tenant. onCreate must run before any input or callback method,
 * because they all use the lateinit view.
 */
package com.melrazo.sportapp.activity.appSetup

import android.arch.lifecycle.MutableLiveData

import com.melrazo.sportapp.api.Tenant
import com.melrazo.sportapp.base.BaseViewModel
import com.melrazo.sportapp.utils.StorageUtils

class AppSetupViewModel : BaseViewModel(), IAppSetupViewModel {

    private lateinit var view: IAppSetupActivity

    var tenant: Tenant? = null

    var tenantList = MutableLiveData<List<Tenant>>()

    var tenantListFiltered = MutableLiveData<List<Tenant>>()

    private val data = AppSetupData()

    //region Lifecycle
    fun selectTenantCreated() {
        // Passes itself as the callback, so results arrive through tenantListRequestSucesfull or
        // requestFailed.
        data.searchForTenants(this)
    }

    fun onCreate(view: IAppSetupActivity) {
        this.view = view
        view.startSelectTenantFragment()
    }
    //endregion


    //region Input
    fun createNewSchoolClicked() {
        view.startCreateSchoolFragment()
    }

    fun textChanged(text: CharSequence?) {
        // Typing is ignored until the list has loaded.
        if (tenantList.value == null) return

        if (text == null || text.isEmpty()) tenantListFiltered.value = tenantList.value
        else {
            val listFiltered = mutableListOf<Tenant>()
            tenantList.value!!.forEach {
                // A case-insensitive substring match that keeps the original order: "riv" matches
                // "North River".
                if (it.name.lowercase().contains(text.toString().lowercase()))
                    listFiltered.add(it)
            }
            tenantListFiltered.value = listFiltered
        }
    }

    fun tenantSelected(item: Tenant?) {
        // A null selection is ignored and does not navigate.
        if (item != null) {
            tenant = item
            view.startLoginFragment()
        }
    }
    //endregion


    //region Output
    fun pinCreated(pin: String, useFingerPrint: Boolean) {
        StorageUtils.storeToSharedPreferences(useFingerPrint, "useFingerprint")
        StorageUtils.storePin(pin)
    }
    //endregion Output


    //region Callbacks
    override fun requestFailed(message: String?) {
        view.shoNegativeDialog(message)
    }

    override fun tenantListRequestSucesfull(listOfTenants: List<Tenant>) {
        tenantList.value = listOfTenants
        // Both lists are set, so the search view starts unfiltered.
        tenantListFiltered.value = listOfTenants
    }
    //endregion


    enum class USER_TYPE {
        user, parent, mentor, admin
    }
}
