/*
 * Navigation and error calls the setup view model makes on its screen.
 */
package com.melrazo.sportapp.activity.appSetup

interface IAppSetupActivity {
    fun startSelectTenantFragment()

    fun startLoginFragment()

    fun startCreateSchoolFragment()

    fun shoNegativeDialog(message: String?)
}
