/*
 * Backs a mentor's case screen: init fills the title, last-update text and assignee from the
 * selected case summary, then, when online, asks MentorCaseData for the full case and the students
 * involved. The data layer's callbacks (caseReady, updateStudentInvolvment, messageSent,
 * caseReassigned, updateView) update the LiveData fields and the fragment, and the case status
 * string decides which screens each button may open. Outgoing messages go to the data layer when
 * online or into a stored draft when offline, and are also appended to the local list. init must
 * run before any other method, because view, context, caseId and keys are lateinit.
 */
package com.melrazo.sportapp.fragment.mentorCaseScreen

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.View

import com.melrazo.sportapp.MyFirebaseMessagingService
import com.melrazo.sportapp.R
import com.melrazo.sportapp.api.Author
import com.melrazo.sportapp.api.MentorCase
import com.melrazo.sportapp.api.MentorCaseFull
import com.melrazo.sportapp.api.MentorRepliesItem
import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.api.StudentInvolvement
import com.melrazo.sportapp.api.UserKey
import com.melrazo.sportapp.api.realm.DraftMessage
import com.melrazo.sportapp.fragment.createcase.AttachmentListener
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.NetworkingUtils
import com.melrazo.sportapp.utils.StorageUtils

import java.util.concurrent.atomic.AtomicReference

class MentorCaseViewModel: ViewModel(), IMentorCaseViewModel, AttachmentListener {

    /**
     * Status values; state holds the string that is compared with case.status throughout.
     */
    enum class USER_STATES(var state: String)
    {
        ASSIGNED("assigned"),
        ASSIGNED_TO_OTHER("assigned_to_others"),
        UNASSIGNED("unassigned")
    }

    /**
     * Stays null until caseReady gets a non-null case, so the status-driven handlers using ?. do
     * nothing before then.
     */
    var case: MentorCaseFull? = null

    internal lateinit var view: IMentorCaseFragment
    private lateinit var context: Context
    lateinit var caseId: String

    var messageList: MutableLiveData<MutableList<MentorRepliesItem>> = MutableLiveData()
    /**
     * Text of the message being written: restored from a cached draft in init and reset to ""
     * after each send.
     */
    var message: MutableLiveData<String> = MutableLiveData()

    private val data: MentorCaseData = MentorCaseData()

    var updated = ""
    var asigned = "Unassigned"
    /**
     * True for a message, false for a note; sent as is to sendMessage and inverted in
     * buildMessage.
     */
    var isMessage = true
    /**
     * Keeps "Set location" unless the loaded case has a location.
     */
    private var location = "Set location"

    /**
     * Taken from the size of case.linkedMentors; linkedMentorsText picks its wording from this
     * count.
     */
    var linkedMentors: Int = 0

    var caseTitle: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Image chosen for the next send; a send does not clear it.
     */
    var attachment: MutableLiveData<Bitmap> = MutableLiveData()

    var aggressor  : List<StudentInvolvement> = ArrayList()
    var participent: List<StudentInvolvement> = ArrayList()
    var victim     : List<StudentInvolvement> = ArrayList()

    var headMentor: Boolean = false
    var incident: Boolean = false

    lateinit var keys: UserKey

    /**
     * In incident mode the image picker opens, told whether an image is already attached;
     * otherwise the message/note type dialog opens with this as its listener.
     */
    fun onMessageTypeClicked(){
        if (incident) {
            view.attachImage(this,
                    attachment.value != null)
        }else{
            view.showSelectMessageTypeDialog(this)
        }
    }

    fun init(context: Context?,
             view: IMentorCaseFragment,
             userSelectedCase: MentorCase,
             issue: Boolean,
             headMentor: Boolean,
             keys: UserKey) {

        this.keys = keys

        // A null context throws here.
        this.context = context!!
        this.view = view
        this.caseId = userSelectedCase.id.toString()

        caseTitle.value = userSelectedCase.getCaseTitle()

        this.incident = issue

        this.updated = userSelectedCase.formatLastMessageDate()

        this.headMentor = headMentor

        this.asigned = if (userSelectedCase.assignedMentor != null) {
            userSelectedCase.assignedMentor!!.fullname
        } else {
            "Unassigned"
        }


        // Offline, neither request is made, so case stays null and the screen keeps the summary
        // values.
        if (NetworkingUtils.checkNetworkConnectivity(context)) {
            data.getFullCaseData(context,
                    this,
                    userSelectedCase.id)

            data.getStudentsInvolved(context,
                    this,
                    caseId)
        }else{
            this.view.showNetworkUnavailableDialog()
        }

        // Restores any unsent draft for this case into the input.
        message.value = StorageUtils.checkIfDraftMessageCached(caseId.toLong())

        // Called in both branches, so the fragment redraws from the summary values before any
        // network result arrives.
        view.notifyDataSetChanged()

    }

    override fun requestFailed() {
        view.showNegativeDialog()
    }

    /**
     * A null case skips every update, but the notification listener below is still registered.
     */
    override fun caseReady(case: MentorCaseFull?) {

        if (case != null) {

            messageList.value = case.replies?.toMutableList()

            case.linkedMentors?.let {
                linkedMentors = it.size
            }

            // Any non-null location replaces the default name; the later check only reassigns when
            // the name is non-empty.
            if (case.location != null) {
                location = case.location!!.name
            } else if (case.location == null){
                if (case.status == USER_STATES.ASSIGNED.state) {
                }
            }

            if (case.location != null) {
                if (case.location!!.name != null && case.location!!.name != "") {
                    location = case.location!!.name
                }
            }

            this.case = case

            // Head mentors and linked mentors handle the case as if it were assigned to them
            if (this.headMentor) {
                this.case!!.status = USER_STATES.ASSIGNED.state
            }

            if (case.linked){
                this.case!!.status = USER_STATES.ASSIGNED.state
            }

            when {
                this.case!!.status == USER_STATES.UNASSIGNED.state -> view.setupForUnassigned()
                this.case!!.status == USER_STATES.ASSIGNED.state -> view.setupForAssignedToYou()
                this.case!!.status == USER_STATES.ASSIGNED_TO_OTHER.state -> view.setupForassignedToOthers()
            }

            view.checkIfUserActionNeedsToBeMade()
        }

        // The case id is passed to CaseNotificationListener wrapped in an AtomicReference.
        val caseId = AtomicReference<String?>()
        caseId.set(this.caseId)

        MyFirebaseMessagingService.setNotificationReceivedListener(CaseNotificationListener(this, caseId))
    }

    fun closeFragment(){
        view.closeFragment()
    }

    override fun switchToNote() {
        isMessage = false
        view.changeViewToNote()
    }

    override fun switchToMessage() {
        isMessage = true
        view.changeViewToMessage()
    }

    fun sendMessagePressed(view: View) {

        // Nothing is sent when there is neither an attachment nor text.
        if ((attachment.value == null) && (message.value == null || message.value!!.isEmpty())){
            return
        }

        GeneralUtils.closeSoftKeyboard(view)

        // An image with no text is sent as "Attached file".
        val message = if (this.message.value == null ||
                this.message.value!!.isEmpty()){
            "Attached file"
        }else{
            this.message.value!!
        }

        if (NetworkingUtils.checkNetworkConnectivity(context)) {

            // The sending dialog is shown only for image uploads.
            if (attachment.value != null) {
                this.view.showMessageSendingDialog()
            }

            data.sendMessage(view.context,
                    this,
                    caseId.toInt(),
                    message,
                    isMessage,
                    attachment.value)

        }else{

            // Offline, text, attachment bytes and the message/note flag go into a draft, and
            // messageSent still adds the item to the list so it shows right away.
            StorageUtils.storeDraftMessage(DraftMessage(caseId.toLong(),
                    message,
                    NetworkingUtils.convertToByteArray(attachment.value),
                    "mentor",
                    true, isMessage))

            messageSent()
            this.view.showNetworkDialog(context.getString(R.string.dialog_message_resend))
        }
    }

    /**
     * Builds the item from message.value, the current input, rather than from the text passed to
     * sendMessage; it then clears the input but keeps the attachment.
     */
    override fun messageSent() {
        // no list when the case could not be loaded (offline)
        val list = messageList.value ?: mutableListOf()

        if (attachment.value != null) {
            list.add(buildMessage(message.value, attachment.value != null))
        } else {
            list.add(buildMessage(message.value))
        }

        messageList.value = list
        message.value = ""

        view.clearLastMessage()
    }

    /**
     * The first argument is the note flag (true when isMessage is false); the item is stamped
     * "you" and the current date and time.
     */
    private fun buildMessage(message: String?, photo: Boolean = false): MentorRepliesItem {

        val displayMessage = if (message == null ||
                message.isEmpty()){
            "Attached file"
        }else{
            message
        }

        return MentorRepliesItem(!isMessage,
                photo,
                Author("you"),
                GeneralUtils.currentDateAndTime(), displayMessage)
    }

    /**
     * Head mentors can reassign only an assigned case; other mentors always reach the reassign
     * screen.
     */
    fun onAssignMentorChipPressed() {

        if (headMentor) {
            if (case?.status == USER_STATES.ASSIGNED.state) {
                view.openReAssignCaseScreen()
            } else if (case?.status == USER_STATES.ASSIGNED_TO_OTHER.state) {

            } else if (case?.status == USER_STATES.UNASSIGNED.state) {

            }
        } else {
            view.openReAssignCaseScreen()
        }
    }

    /**
     * Opens only for an assigned case, passing the current linked mentors.
     */
    fun linkMentorsClicked() {

        if (case != null) {
            if (case!!.status == USER_STATES.ASSIGNED.state) {
                view.openLinkMentors(caseId, case!!.linkedMentors)
            } else if (case!!.status == USER_STATES.ASSIGNED_TO_OTHER.state) {

            } else if (case!!.status == USER_STATES.UNASSIGNED.state) {

            }
        }

    }

    /**
     * 0 gives the tv_linked_mentor string formatted with keys.mentor; 1 with a loaded case gives
     * that mentor's full name; 3 gives "3" followed by the formatted tv_mentor_cases string and
     * "s".
     */
    fun linkedMentorsText(): String {

        val mentors: String

        when (linkedMentors) {
            0 -> mentors = String.format(context.resources.getString(R.string.tv_linked_mentor), keys.mentor)
            1 -> if (case == null) {
                mentors = String.format(context.resources.getString(R.string.tv_mentor_cases, linkedMentors, linkedMentors), keys.mentor)
            } else {
                mentors = case!!.linkedMentors!![0]!!.fullName
            }
            else -> mentors = linkedMentors.toString() + "" + String.format(context.resources.getString(R.string.tv_mentor_cases, keys.mentor)) + "s"
        }

        return mentors
    }

    fun locationText(): String = location

    /**
     * Like the student pickers below, this opens its screen only for an assigned case and ignores
     * the other statuses.
     */
    fun updateLocationClicked() {

        when {
            this.case?.status == USER_STATES.ASSIGNED.state -> view.openChangeLocationScreen(caseId)
            this.case?.status == USER_STATES.ASSIGNED_TO_OTHER.state -> {
            }
            this.case?.status == USER_STATES.UNASSIGNED.state -> {
            }
        }

    }

    fun onSelectParticipantsClicked() {

        when {
            this.case?.status == USER_STATES.ASSIGNED.state -> view.openSelectParticipentsScreen(caseId, participent)
            this.case?.status == USER_STATES.ASSIGNED_TO_OTHER.state -> {
            }
            this.case?.status == USER_STATES.UNASSIGNED.state -> {
            }
        }
    }

    fun onSelectAggressorsClicked() {

        when {
            this.case?.status == USER_STATES.ASSIGNED.state -> view.openSelectAggressorsScreen(caseId, aggressor)
            this.case?.status == USER_STATES.ASSIGNED_TO_OTHER.state -> {
            }
            this.case?.status == USER_STATES.UNASSIGNED.state -> {
            }
        }
    }

    fun onSelectVictimsClicked() {

        when {
            this.case?.status == USER_STATES.ASSIGNED.state -> view.openSelectVictimsScreen(caseId, victim)
            this.case?.status == USER_STATES.ASSIGNED_TO_OTHER.state -> {
            }
            this.case?.status == USER_STATES.UNASSIGNED.state -> {
            }
        }
    }

    fun setReminderClicked() {
        view.openSetReminderScreen(caseId)
    }

    /**
     * Works only on an assigned case; a null case makes the equals check false. An empty
     * escalation status opens the escalation screen, "approved" requests the identity reveal, and
     * any other value does nothing.
     */
    fun onEscalateClicked() {

        if (case?.status.equals(USER_STATES.ASSIGNED.state)) {
            when (case?.escalationStatus) {
                "" -> view.openEscalationFragment(caseId)
                "approved" -> data.makeRequestToRevealIdentity(this, caseId)
            }
        }

    }

    /**
     * Shows the pending icon only when the loaded case's escalation is "pending"; any other
     * status, or no case, gets the normal icon.
     */
    fun getEscalateIc(): Drawable {

        val escalate: Drawable

        if (case != null) {
            when (case!!.escalationStatus) {

                "pending" -> escalate = ContextCompat.getDrawable(context, R.drawable.ic_escalate_pending)!!
                else -> escalate = ContextCompat.getDrawable(context, R.drawable.ic_escalate)!!
            }
        }else{
            escalate = ContextCompat.getDrawable(context, R.drawable.ic_escalate)!!
        }

        return escalate
    }

    /**
     * Chooses its label by the same rule as getEscalateIc.
     */
    fun escelationText(): String {

        val escalateText: String

        if (case != null) {
            when (case!!.escalationStatus) {

                "pending" -> escalateText = context.getString(R.string.tv_pending)
                else -> escalateText = context.getString(R.string.tv_escalate)
            }
        }else{
            escalateText = context.getString(R.string.tv_escalate)
        }

        return escalateText
    }

    /**
     * Callback from getStudentsInvolved; the stored lists are later passed to the picker screens.
     */
    override fun updateStudentInvolvment(aggressor: List<StudentInvolvement>, participent: List<StudentInvolvement>, victim: List<StudentInvolvement>) {
        this.victim = victim
        this.aggressor = aggressor
        this.participent = participent
        view.notifyDataSetChanged()
    }

    /**
     * A student with a null name throws here.
     */
    override fun convertToSimple(participent: List<StudentInvolvement>): List<SimpleUser> {

        val students = ArrayList<SimpleUser>()

        for (student in participent) {
            students.add(SimpleUser(student.id, student.name!!, student.tag))
        }

        return students
    }

    /**
     * Assigned opens resolve, assigned to others sets a reminder, and unassigned asks the data
     * layer to assign the case to the current user.
     */
    fun onMainActionButtonClick(view: View) {
        when {
            case?.status == USER_STATES.ASSIGNED.state -> this.view.openResolveCaseScreen(caseId)
            case?.status == USER_STATES.ASSIGNED_TO_OTHER.state -> setReminderClicked()
            case?.status == USER_STATES.UNASSIGNED.state -> data.assignCaseToUser(this, caseId, view.context)
        }
    }

    override fun caseReassigned() {
        this.view.updateData()
    }

    /**
     * Titles up to 40 characters are saved, so 41 characters shows the too-long dialog instead;
     * editing is switched off either way, and a null title throws.
     */
    fun saveNewTitlePressed() {

        if (caseTitle.value!!.length > 40){
            view.makeTitleEditable(false)
            view.showTitleToLongDialog()
        }else{
            view.makeTitleEditable(false)
            data.updateTitle(caseId, caseTitle.value!!, context, this)
        }
    }

    override fun userSelectedAttachment(bitmap: Bitmap?) {
        view.updateImage(bitmap)
        attachment.value = bitmap
    }

    /**
     * An assigned case is always editable; otherwise only non-head mentors may edit, so a head
     * mentor cannot edit before the case loads.
     */
    fun editTitle() {
        if (case?.status == USER_STATES.ASSIGNED.state){
            view.makeTitleEditable(true)
        }else{
            if (!headMentor){
                view.makeTitleEditable(true)
            }
        }

    }

    /**
     * Refreshes the screen and also appends the current input as a sent item.
     */
    override fun updateView() {
        view.updateData()
        messageSent()
    }

    fun cancelRequestClicked() {
        data.cancelRequest()
    }

    /**
     * Only non-empty text is kept as a draft; an attachment is not stored.
     */
    fun onPause() {
        if (message.value != null && message.value!!.isNotEmpty()){
            StorageUtils.storeDraftMessage(DraftMessage(caseId.toLong(), message.value!!, null))
        }
    }

    /**
     * A null identity is ignored.
     */
    override fun showUserIdentity(usersIdentity: String?) {
        usersIdentity?.let { view.showUsersIdentity(it) }
    }

}
