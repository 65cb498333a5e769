package com.melrazo.sportapp.fragment.createcase

import android.graphics.Bitmap

/**
 * Receives the bitmap the user picked as a case attachment, which may be null.
 */
interface AttachmentListener {
    fun userSelectedAttachment(bitmap: Bitmap?)
}
