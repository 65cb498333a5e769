package com.melrazo.sportapp.activity.appSetup

interface IAppSetupActivity {
    fun startSelectTenantFragment()

    fun startLoginFragment()

    fun startCreateSchoolsActivity()

    fun shoNegativeDialog(message: String?)
}
