/*
 * Declares the incident-details screen operations on top of IBaseFragment. The selection methods
 * for victims, participants, aggressors and linked mentors each receive a List<SimpleUser>.
 * showUploadAttachmentWindow takes an AttachmentListener and an imageAttached flag.
 */
package com.melrazo.sportapp.fragment.createIncident.incidentDetails

import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.base.IBaseFragment
import com.melrazo.sportapp.fragment.createcase.AttachmentListener

interface IIncidentDetailsFragment : IBaseFragment{
    fun openDateTimePickerDialog()
    fun hideResolvedOptions(hide : Boolean)
    fun openSelectVictimsFragment(victimList: List<SimpleUser>)
    fun openSelectParticipentsFragment(participents: List<SimpleUser>)
    fun openSelectAggressorsFragment(aggressors: List<SimpleUser>)
    fun updateBinding()
    fun showUploadAttachmentWindow(listener: AttachmentListener, imageAttached: Boolean)
    fun openAssignMentorFragment()
    fun openLinkedMentorsFragment(linkedMentos: List<SimpleUser>)
    fun openSelectLocation()
    fun showRequestSuccessfull()
    fun openCategoryList()
}
