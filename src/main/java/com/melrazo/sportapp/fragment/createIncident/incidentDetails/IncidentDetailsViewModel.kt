/*
 * View model for an incident-creation form: it holds the people lists, mentor, category, location,
 * date, resolved flag and evidence bitmap, forwards button presses to the fragment interface, and
 * formats values for display. One of the two init overloads must run before anything else, because
 * view, keys and assignedMentor are lateinit. Form state is written as a DraftIncident in onPause,
 * which cancel also calls, and the key-only init reads it back. onDoneClicked checks connectivity,
 * then hands every field to IncidentDetailsData, whose outcome returns through requestSuccessfull
 * or requestFailed.
 */
package com.melrazo.sportapp.fragment.createIncident.incidentDetails

import android.graphics.Bitmap
import android.view.View

import com.melrazo.sportapp.R
import com.melrazo.sportapp.MelrazoApplication
import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.api.UserKey
import com.melrazo.sportapp.api.realm.DraftIncident
import com.melrazo.sportapp.base.BaseViewModel
import com.melrazo.sportapp.fragment.createcase.AttachmentListener
import com.melrazo.sportapp.utils.NetworkingUtils
import com.melrazo.sportapp.utils.StorageUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class IncidentDetailsViewModel : BaseViewModel(), IIncidentDetailsViewModel, AttachmentListener {

    val data = IncidentDetailsData()

    lateinit var view: IIncidentDetailsFragment
    /**
     * Set by the full init or from a cached draft; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var assignedMentor: SimpleUser
    var category: SimpleUser? = null
    var details: String = ""
    var title: String = ""
    var victimList: List<SimpleUser> = ArrayList()
    var aggressors: List<SimpleUser> = ArrayList()
    var participents: List<SimpleUser> = ArrayList()
    var linkedMentos: List<SimpleUser> = ArrayList()
    var location: SimpleUser? = null
    var selectedDate: Date = Date()
    lateinit var keys: UserKey
    var resolved: Boolean = false
    var evidence: Bitmap? = null

    /**
     * Closes the screen, then stores the current fields as a draft through onPause.
     */
    fun onCancelPressed() {
        view.closeFragment()
        onPause()
    }

    /**
     * Builds "<day with suffix> <month> <year>, <12-hour time with AM/PM>", so 14:05 on day 22
     * ends up as "22nd …, 02:05 PM" under the default locale.
     */
    private fun formatDate(date : Date) : String {
        val calender = Calendar.getInstance()
        calender.time = date
        val sdf = SimpleDateFormat("hh:mm a")
        sdf.format(date)
        val sa = getCurrentDateInSpecificFormat(calender) +", "+ sdf.format(date)
        return sa
    }

    fun getChosenLocation(): String = location?.fullName ?: "Select location"

    private fun getCurrentDateInSpecificFormat(currentCalDate: Calendar): String {
        val currentDayNumber = currentCalDate.get(Calendar.DAY_OF_MONTH)
        val dayNumberSuffix = getDayNumberSuffix(currentDayNumber)
        // The suffix is quoted inside the pattern, so SimpleDateFormat prints it as literal text
        // right after the day number.
        val dateFormat = SimpleDateFormat("d'$dayNumberSuffix' MMMM yyyy")
        return dateFormat.format(currentCalDate.time)
    }

    private fun getDayNumberSuffix(day: Int): String {
        // 11 to 13 are checked first because their last digit would otherwise give "st", "nd" or
        // "rd": 12 gives "th", while 22 gives "nd".
        if (day >= 11 && day <= 13) {
            return "th"
        }
        when (day % 10) {
            1 -> return "st"
            2 -> return "nd"
            3 -> return "rd"
            else -> return "th"
        }
    }

    fun onSelectVictimsClicked() {
        view.openSelectVictimsFragment(victimList)
    }

    fun onSelectAggressorsClicked() {
        view.openSelectAggressorsFragment(aggressors)
    }

    fun onSelectParticipantsClicked() {
        view.openSelectParticipentsFragment(participents)
    }

    fun onAssignMentorPressed() {
        view.openAssignMentorFragment()
    }

    fun onCheckedChanged(checked: Boolean) {
        // The flag is inverted, so checking the box shows the resolved options and unchecking
        // hides them.
        view.hideResolvedOptions(!checked)
        resolved = checked
    }

    fun onSetTimePressed() {
        view.openDateTimePickerDialog()
    }

    fun onSetCategoryPressed() {
        view.openCategoryList()
    }

    fun dateTimeSelected(selectedDate: Date?) {
        // The !! throws NullPointerException if the picker hands back null.
        this.selectedDate = selectedDate!!
    }


    fun onSetLocationPressed() {
        view.openSelectLocation()
    }

    /**
     * selectedDate starts as the time this view model was created, so the display shows that until
     * the user picks a date.
     */
    fun getIncidentTime(): String {
        if (selectedDate == null) {
           return formatDate(Date())
        } else {
            return formatDate(selectedDate!!)
        }
    }

    fun getSelectedMentor(): String {
        return assignedMentor.fullName
    }

    fun getChosenCategory(): String = category?.fullName ?: "Select category"

    fun onDoneClicked(view : View) {
        // The passed View supplies the context; this parameter shadows the fragment property,
        // which is why the offline branch uses this.view.
        if(NetworkingUtils.checkNetworkConnectivity(view.context)) {
            // The mentor id is required, while category and location ids go as null when nothing
            // was chosen.
            data.createNewIncident(this,
                    view.context,
                    victimList,
                    aggressors,
                    participents,
                    title,
                    details,
                    formatDateForRequest(selectedDate),
                    assignedMentor.id.toInt(),
                    resolved,
                    category?.id?.toInt(),
                    location?.id?.toInt(),
                    linkedMentos,
                    evidence)
        } else {
            this.view.showNetworkDialog()
        }
    }

    private fun formatDateForRequest(date: Date): String {
        // Locale.US with 24-hour HH keeps the request format independent of the device locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        return sdf.format(date)
    }

    /**
     * Does not read any draft; it throws NullPointerException if details or title is null, after
     * view, keys and mentor are already set.
     */
    fun init(view : IIncidentDetailsFragment, mentor: SimpleUser, details: String?, title: String?, key: UserKey) {

        this.keys = key
        this.view = view
        this.assignedMentor = mentor

        if (details == null) throw NullPointerException()
        this.details = details

        if (title == null) throw NullPointerException()
        this.title = title
    }

    fun init(view : IIncidentDetailsFragment, key: UserKey) {

        this.keys = key
        this.view = view
        getCachedMessage()
    }

    private fun getCachedMessage() {
        // With no cached draft it returns early and every field keeps its default.
        val draft: DraftIncident = StorageUtils.checkIfDraftIncidentCached(true) ?: return

        title = draft.title
        details = draft.message
        victimList = DraftIncident.simpleUserListFromString(draft.victims)
        aggressors = DraftIncident.simpleUserListFromString(draft.aggressors)
        participents = DraftIncident.simpleUserListFromString(draft.participants)
        // The mentor is replaced only when the stored string converts to a user, so an empty draft
        // mentor leaves the current one in place.
        DraftIncident.simpleUserFromString(draft.assignedMentor)?.run {
            assignedMentor = this
        }
        selectedDate = draft.selectedDate
        location = DraftIncident.simpleUserFromString(draft.location)
        category = DraftIncident.simpleUserFromString(draft.category)
        resolved = draft.resolved
    }

    override fun requestSuccessfull() {
        view.showRequestSuccessfull()
    }

    override fun requestFailed(errorMessageFromResponse: String?) {
        view.showNegativeDialog(errorMessageFromResponse)
    }

    fun getLinkedMentorsCount(): String {
        // Three linked mentors gives "3 " plus keys.mentor; none gives "Add linked " plus
        // keys.mentor.
        if(linkedMentos.size != 0) {
            return linkedMentos.size.toString() +" "+ keys.mentor
        }

        return "Add linked "+keys.mentor
    }

    fun addLinkedMentorsPressed() {
        view.openLinkedMentorsFragment(linkedMentos)
    }

    fun getLinkedMentorsSub() : String {
        // keys.mentor fills the placeholder in the string resource.
        return String.format(MelrazoApplication.context.getString(R.string.tv_linked_mentors_sub), keys.mentor)
    }

    fun addEvidencePressed() {
        // The second argument tells the window whether an evidence bitmap is already attached.
        view.showUploadAttachmentWindow(this, evidence != null)
    }

    fun onPause() {

        // Stores title, details, the three people lists, mentor, date, location, category and
        // resolved; linkedMentos and evidence are not part of the draft.
        StorageUtils.storeDraftIncident(
                DraftIncident(
                        title,
                        details,
                        DraftIncident.simpleUserToString(victimList),
                        DraftIncident.simpleUserToString(aggressors),
                        DraftIncident.simpleUserToString(participents),
                        DraftIncident.simpleUserToString(assignedMentor),
                        selectedDate,
                        DraftIncident.simpleUserToString(location),
                        DraftIncident.simpleUserToString(category),
                        resolved
                )
        )
    }

    override fun userSelectedAttachment(bitmap: Bitmap?) {
        // A null bitmap clears the evidence, and updateBinding refreshes the screen either way.
        evidence = bitmap
        view.updateBinding()
    }
}
