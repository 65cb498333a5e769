/*
 * Backs the create-case screen, keeping the message text and an optional bitmap. It sends them
 * through CreateCaseData and forwards upload results to ICreateCaseFragment. init restores a
 * cached draft, and onPause stores a non-empty message again.
 */
package com.melrazo.sportapp.fragment.createcase

import android.arch.lifecycle.ViewModel
import android.content.Context
import android.graphics.Bitmap

import com.melrazo.sportapp.api.realm.DraftMessage
import com.melrazo.sportapp.utils.StorageUtils

class CreateCaseViewModel: ViewModel(), AttachmentListener, ICreateCaseViewModel {

    private val data: CreateCaseData = CreateCaseData()
    private lateinit var context: Context

    var message = ""
    private var attatchment: Bitmap? = null

    lateinit var view: ICreateCaseFragment

    fun init(view: ICreateCaseFragment, context: Context) {
        this.view = view
        this.context = context
        message = StorageUtils.checkIfDraftMessageCached(StorageUtils.DRAFT_MESSAGE_ID)
    }

    override fun uploadFailed() {
        view.uploadFailed()
    }

    override fun uploadSuccesfull() {
        // Clearing the text means the next onPause does not store the sent message as a draft.
        message = ""
        view.caseCreated()
    }

    fun sendNewCase() {
        // Nothing is sent when both the message and the attachment are empty. With only a bitmap,
        // the view first shows upload progress and the message becomes "Attached file".
        if(!message.isEmpty() || attatchment != null) {
            if (attatchment != null) {
                view.uploadStarted()
            }
            if (message.isEmpty()) {
                message = "Attached file"
            }

            data.createNewCase(message, attatchment, this, context)
        }
    }

    fun uploadAttatchmentClicked() {
        // The flag tells the window whether an attachment is already chosen.
        view.showUploadAttachmentWindow(this, attatchment != null)
    }

    override fun userSelectedAttachment(bitmap: Bitmap?) {
        view.updateImage(bitmap)
        attatchment = bitmap
    }

    fun onCloseClicked() {
        view.closeFragment()
    }

    fun cancelUpload() {
        data.cancelRequest()
    }

    fun onPause() {
        if (!message.isEmpty()) {
            StorageUtils.storeDraftMessage(DraftMessage(StorageUtils.DRAFT_MESSAGE_ID, message, null))
        }
    }
}
