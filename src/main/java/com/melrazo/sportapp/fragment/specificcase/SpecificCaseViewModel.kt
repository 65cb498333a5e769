/*
 * Drives the case-detail screen. It loads a case through SpecificCaseData and exposes the title,
 * replies, draft text and chosen image as LiveData. It also sends replies, or stores them as
 * drafts when offline. init must run before any other call, because it sets the lateinit context
 * and view. Results of network calls are posted to the main looper before they touch LiveData or
 * the view.
 */
package com.melrazo.sportapp.fragment.specificcase

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

import com.melrazo.sportapp.INotification
import com.melrazo.sportapp.MyFirebaseMessagingService
import com.melrazo.sportapp.R
import com.melrazo.sportapp.api.RepliesItem
import com.melrazo.sportapp.api.SpecificCaseResponse
import com.melrazo.sportapp.api.realm.DraftMessage
import com.melrazo.sportapp.fragment.createcase.AttachmentListener
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.NetworkingUtils
import com.melrazo.sportapp.utils.StorageUtils

import java.io.ByteArrayOutputStream

class SpecificCaseViewModel : ViewModel(), ISpecificCaseViewModel, AttachmentListener {
    private lateinit var view: ISpecificCaseFragment
    private val data = SpecificCaseData()
    var caseTitle = MutableLiveData<String>()
    lateinit var context: Context
    var currentCase = 0
    /**
     * Formatted time of the newest reply, reset on each load.
     */
    var updated = ""
    var messages = MutableLiveData<List<RepliesItem>>()
    var message = MutableLiveData<String>()
    var attachment = MutableLiveData<Bitmap>()

    /**
     * The context is asserted non-null here. Any cached draft text for this case is restored into
     * message.
     */
    fun init(context: Context?, currentCase: Int, view: ISpecificCaseFragment) {
        this.context = context!!
        this.currentCase = currentCase
        this.view = view
        message.value = StorageUtils.checkIfDraftMessageCached(currentCase.toLong())

    }

    fun getCaseData() {
        data.checkForCaseData(currentCase.toString(), context, this)
    }

    override fun requestComplete(data: SpecificCaseResponse) {

        // Falls back to a fixed title when the server sends none.
        if (data.title != null)
            caseTitle.value = data.title
        else caseTitle.value = "Case title"

        // replies must be non-null and non-empty or this throws. last() picks the final entry, so
        // replies [a, b] give b's createdAt.
        updated = GeneralUtils.formatDate(data.replies!!.last().createdAt)
        messages.value = data.replies


        // Reload the case when a notification arrives for it
        MyFirebaseMessagingService.setNotificationReceivedListener( object : INotification{
            override fun newMessageReceived(caseId: String) {
                // Ids are compared as strings, so case 12 matches only "12". The reload is posted
                // to the main looper.
                if(caseId == currentCase.toString()) {
                    Handler(Looper.getMainLooper()).post {
                        getCaseData()
                    }
                }
            }

        })

    }

    fun sendMessagePressed() {

        // There is nothing to send when there is neither text nor an image.
        if(attachment.value == null && (message.value == null || message.value!!.isEmpty())) return

        // An image with no text is sent with the text "Attached file".
        val message = if(message.value == null || message.value!!.isEmpty()) "Attached file" else message.value

        // When offline, the reply is saved as a draft and is still appended to the list as if it
        // had been sent.
        if(NetworkingUtils.checkNetworkConnectivity(context)) {

            // The sending dialog is shown only for image uploads.
            if (attachment.value != null) view.showMessageSendingDialog()

            data.sendMessage(this, message!!, currentCase.toString(), attachment.value)

        }
        else {
            StorageUtils.storeDraftMessage(DraftMessage(currentCase.toLong(), message!!, NetworkingUtils.convertToByteArray(attachment.value), "student", true))
            view.showNetworkDialog(context.getString(R.string.dialog_message_resend))

            messageSent(data.createMessage(message, attachment.value != null))

        }

    }

    /**
     * The failure text is ignored. Every error shows the same dialog, posted to the main thread
     * because the send path fails on a worker thread.
     */
    override fun requestFailed(message: String) {
        Handler(Looper.getMainLooper()).post {
            view.showNegativeDialog()
        }

    }

    fun closeFragment(){
        view.closeFragment()
    }

    override fun messageSent(message: RepliesItem) {
        Handler(Looper.getMainLooper()).post {
            // Casts the loaded list to a mutable list and appends to it in place, and reassigning
            // value notifies observers. If no list has loaded yet, the reply is dropped. The
            // chosen image is cleared after every send.
            val list = messages.value as MutableList<RepliesItem>?
            list?.add(message)
            messages.value = list
            attachment.value = null
            view.notifyChange()
        }
    }

    fun attatchImage(){
        view.attachImage(this, attachment.value != null)
    }

    /**
     * Called by the view's picker. A null bitmap removes the attachment.
     */
    override fun userSelectedAttachment(bitmap: Bitmap?) {
        view.updateImage(bitmap)
        attachment.value = bitmap

    }

    fun editTitle(){
        view.makeTitleEditable(true)

    }

    fun saveNewTitlePressed(){
        // Titles over 40 characters are not saved: a 41-character title closes editing and shows a
        // dialog instead.
        if(caseTitle.value!!.length > 40) {
            view.makeTitleEditable(false)
            view.showTitleToLongDialog()
        }
        else {
            view.makeTitleEditable(false)
            caseTitle.value?.let{
                // An empty title becomes "Case details", both on screen and on the server.
                if(it.isEmpty()) {
                    caseTitle.value = "Case details"
                    data.updateTitle(currentCase.toString(), "Case details", context)
                } else data.updateTitle(currentCase.toString(), it, context)
            }
        }

    }

    fun onCancelRequestClicked(){
        data.cancelRequest()
    }

    fun onPause() {
        // Unsent text or an unsent image is stored as a draft for this case. The image is
        // compressed to PNG, which ignores the quality value.
        if((!message.value.isNullOrEmpty()) || attachment.value != null) {
            var byteArray : ByteArray? = null
            val text = message.value
            if(attachment.value != null){
                val stream = ByteArrayOutputStream()
                attachment.value!!.compress(Bitmap.CompressFormat.PNG, 90, stream)
                byteArray = stream.toByteArray()
            }
            // An image with no text is stored with the text "Attached file".
            val draftText = if(message.value.isNullOrEmpty()) "Attached file" else text
            StorageUtils.storeDraftMessage(DraftMessage(currentCase.toLong(), draftText!!, byteArray))
        }
    }


}
