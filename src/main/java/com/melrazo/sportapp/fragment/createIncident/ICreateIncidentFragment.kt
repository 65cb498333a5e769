/*
 * Declares what CreateIncidentViewModel calls on its screen, beyond the IBaseFragment operations.
 */
package com.melrazo.sportapp.fragment.createIncident

import com.melrazo.sportapp.base.IBaseFragment

interface ICreateIncidentFragment : IBaseFragment {
    fun showDoneButton(show : Boolean)

    fun goToIncidentDetailsFragment(note : String, title : String)
}
