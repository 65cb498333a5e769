/*
 * Callbacks the case-detail view model calls on its screen: sending and title-length dialogs,
 * title editing, the attached image, the message list and the attachment picker.
 */
package com.melrazo.sportapp.fragment.specificcase

import android.graphics.Bitmap

import com.melrazo.sportapp.base.IBaseFragment
import com.melrazo.sportapp.fragment.createcase.AttachmentListener

interface ISpecificCaseFragment : IBaseFragment {
    fun showMessageSendingDialog()
    fun makeTitleEditable(editable: Boolean)
    fun notifyChange()
    fun showTitleToLongDialog()
    fun updateImage(bitmap: Bitmap?)
    fun attachImage(attachmentListener: AttachmentListener, imageAttached: Boolean)
    fun updateData()
}
