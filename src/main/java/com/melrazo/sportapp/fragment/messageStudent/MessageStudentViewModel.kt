/*
 * Holds the state of a compose-message screen, which is the typed note and the chosen student, and
 * forwards view events to the fragment behind IMessageStudentFragment. onCreate must run first,
 * because it sets the lateinit view and keyList and reloads any cached draft stored under the key
 * -2L. onPause writes the note back under that same key when it is non-empty. Each text change or
 * student selection re-checks whether Done shows. onDoneClicked checks connectivity before handing
 * off to MessageStudentData, which reports back through requestFailed or requestSuccessful.
 */
package com.melrazo.sportapp.fragment.messageStudent

import android.arch.lifecycle.ViewModel
import android.view.View

import com.melrazo.sportapp.R
import com.melrazo.sportapp.MelrazoApplication
import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.api.UserKey
import com.melrazo.sportapp.api.realm.DraftMessage
import com.melrazo.sportapp.utils.NetworkingUtils
import com.melrazo.sportapp.utils.StorageUtils

class MessageStudentViewModel: ViewModel(), IMessageStudentViewModel {

    lateinit var view: IMessageStudentFragment
    private val data = MessageStudentData()

    var note: String = ""
    private var student: SimpleUser? = null
    lateinit var keyList: UserKey

    /////////////////////////////
    ///////Lifecycle methods ////
    /////////////////////////////

    fun onCreate(view: IMessageStudentFragment, keys: UserKey) {
        keyList = keys
        this.view = view
        val draftMessage = StorageUtils.checkIfDraftMessageCached(-2L)
        note = draftMessage
    }

    fun onPause() {
        // Empty notes are not stored, so no blank draft is written under -2L for onCreate to read
        // back.
        if (note.isNotEmpty()) {
            StorageUtils.storeDraftMessage(DraftMessage(-2L, note, null))
        }
    }

    /////////////////////////////
    /////////Public methods//////
    /////////////////////////////

    fun onCancelPressed() {
        view.closeFragment()
    }

    fun onSelectStudentPressed() {
        view.openSelectStudentScreen()
    }

    fun textChanged(text: CharSequence) {
        note = text.toString()
        checkIfShouldShowDone()
    }

    fun messageStudentTitle(): String {
        val app = MelrazoApplication.context
        val title = app.getString(R.string.tv_message_student_title)
        // The title resource is a format string filled with keyList.user, so onCreate must have
        // set keyList first or the lateinit access throws.
        return String.format(title, keyList.user)
    }

    fun onDoneClicked(view: View) {
        val context = view.context
        if (!NetworkingUtils.checkNetworkConnectivity(context)) {
            this.view.showNetworkDialog()
            return
        }
        data.sendMessage(view.context!!, this, student, note)
    }

    fun userSelected(user: SimpleUser?) {
        student = user
        checkIfShouldShowDone()
    }

    /////////////////////////////
    //////// Private methods ////
    /////////////////////////////

    private fun checkIfShouldShowDone() {
        // Done is enabled only when both a non-empty note and a non-null student exist; either one
        // alone hides it.
        if (note.isNotEmpty() && student != null) {
            view.showDoneButton(true)
        }else{
            view.showDoneButton(false)
        }
    }

    /////////////////////////////
    /////Interface Delegate Methods///
    /////////////////////////////

    override fun requestFailed() {
        view.showNegativeDialog()
    }

    override fun requestSuccessful() {
        note = ""
        view.showCaseHasBeenCreated()
    }

}
