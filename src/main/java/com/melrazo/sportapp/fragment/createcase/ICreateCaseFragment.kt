/*
 * Screen callbacks that CreateNewCaseFragment implements and hands to its view model through init.
 */
package com.melrazo.sportapp.fragment.createcase

import android.graphics.Bitmap

import com.melrazo.sportapp.base.IBaseFragment

interface ICreateCaseFragment: IBaseFragment {

    fun showUploadAttachmentWindow(listener: AttachmentListener, imageAttached: Boolean)

    fun caseCreated()

    fun uploadFailed()

    /**
     * In the fragment, null restores the attach-file icon.
     */
    fun updateImage(bitmap: Bitmap?)

    fun uploadStarted()
}
