/*
 * Builds and shows the app's alert dialogs: errors, lost connection, success, store updates,
 * fingerprint unlock, message type choice, upload progress and image source choice. Every dialog
 * passes through show, which alone decides whether a reference is kept for later dismissal.
 * Results leave through the listeners the callers pass in. Camera and gallery results instead come
 * back through startActivityForResult with REQUEST_CAMERA or REQUEST_GALLERY.
 */
package com.melrazo.sportapp.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.view.View
import android.view.Window
import android.widget.TextView

import com.melrazo.sportapp.R
import com.melrazo.sportapp.activity.splashScreen.ISplashScreenActivity
import com.melrazo.sportapp.fragment.createcase.AttachmentListener
import com.melrazo.sportapp.fragment.mentorCaseScreen.IMentorCaseViewModel
import com.melrazo.sportapp.fragment.pincode.IFingerPrintDialog

import java.io.File

class DialogUtils {
    companion object {

        /**
         * Request codes that the calling activity's onActivityResult receives back, telling a
         * camera result from a gallery pick.
         */
        const val REQUEST_CAMERA = 278
        const val REQUEST_GALLERY = 279

        // The sending (progress) or fingerprint-scan dialog, which its callers dismiss once done; other dialogs stay
        // until the user closes them. Callers write both DialogUtils.openDialog and DialogUtils.getOpenDialog()
        @get:JvmName("openDialog")
        var openDialog: Dialog? = null

        fun getOpenDialog(): Dialog? {
            return openDialog
        }

        private fun show(dialog: Dialog, dismissedByCaller: Boolean = false) {
            // A later stored dialog replaces the earlier reference. Dialogs shown with false leave
            // openDialog as it was.
            if (dismissedByCaller) openDialog = dialog
            dialog.show()
        }

        // An error; closing it cancels it, so onCancel runs
        fun createNegativeDialog(context: Context?, message: String?, onCancel: DialogInterface.OnCancelListener?) {
            // A null context shows nothing, and onCancel never runs. A null message falls back to
            // the generic error string.
            val ctx = context ?: return
            show(AlertDialog.Builder(ctx)
                    .setMessage(message ?: ctx.getString(R.string.generic_error))
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.cancel() }
                    .setOnCancelListener(onCancel)
                    .create())
        }

        fun createNetworkUnavailableDialog(context: Context?, onCancel: DialogInterface.OnCancelListener?, body: String? = null) {
            val ctx = context ?: return
            // The OK button cancels rather than dismisses, so onCancel runs both for OK and for
            // back.
            show(AlertDialog.Builder(ctx)
                    .setTitle("No connection")
                    .setMessage(body ?: "Please check your internet connection and try again.")
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.cancel() }
                    .setOnCancelListener(onCancel)
                    .create())
        }

        // A success; closing it cancels it, so onCancel runs
        fun createPositiveDialog(message: String, title: String, context: Context?, onCancel: DialogInterface.OnCancelListener?) {
            val ctx = context ?: return
            show(AlertDialog.Builder(ctx)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.cancel() }
                    .setOnCancelListener(onCancel)
                    .create())
        }

        // A required update leaves only the store; a suggested one lets the user go on into the app
        fun createUpdateAvailableDialog(force: Boolean, activity: Activity) {
            val builder = AlertDialog.Builder(activity)
                    .setTitle("Update available")
                    .setPositiveButton("Update", null)
            if (force) {
                builder.setMessage("A new version of the app is required to continue.")
                        .setCancelable(false)
            } else {
                // Later cancels the dialog, and the cancel listener then continues into the app.
                // The activity must implement ISplashScreenActivity, or the cast throws at that
                // moment.
                builder.setMessage("A new version of the app is available.")
                        .setNegativeButton("Later") { dialog, _ -> dialog.cancel() }
                        .setOnCancelListener { (activity as ISplashScreenActivity).beginNextActivity() }
            }
            val dialog = builder.create()
            // getButton returns the button only once the dialog has been shown, so the store
            // listener must be set after this call.
            show(dialog)
            // Opening the store leaves the dialog up, so a required update cannot be passed by
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                activity.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
            }
        }

        // Shown while the fingerprint sensor listens (LoginActivity dismisses it)
        fun createScanFingerPrintDialog(context: Context) {
            // Use PIN dismisses without any callback. The reference kept in openDialog lets the
            // scanning code close the dialog as well.
            show(AlertDialog.Builder(context)
                    .setMessage("Touch the fingerprint sensor to unlock.")
                    .setNegativeButton("Use PIN") { dialog, _ -> dialog.dismiss() }
                    .create(), true)
        }

        fun createFingerPrintDialog(context: Context, listener: IFingerPrintDialog) {
            // The dialog is not cancelable, so the user must pick a button; AlertDialog closes
            // itself after either listener runs.
            show(AlertDialog.Builder(context)
                    .setMessage("Would you like to unlock the app with your fingerprint?")
                    .setPositiveButton("Use fingerprint") { _, _ -> listener.useFingerPrint() }
                    .setNegativeButton("Use PIN") { _, _ -> listener.usePin() }
                    .setCancelable(false)
                    .create())
        }

        fun createMessageTypeDialog(context: Context, viewModel: IMentorCaseViewModel) {
            // Index 0 is Message, and any other index, here only 1, switches to a private note.
            // Picking an item also closes the list.
            show(AlertDialog.Builder(context)
                    .setItems(arrayOf("Message", "Private note")) { _, which ->
                        if (which == 0) viewModel.switchToMessage() else viewModel.switchToNote()
                    }
                    .create())
        }

        // Fills the caller's dialog with a progress bar (R.id.progressBar, R.id.tv_progress) and a cancel button
        fun createProgressDialog(context: Context?, onCancelClick: View.OnClickListener, dialog: Dialog) {
            // requestWindowFeature must come before setContentView, which fixes the window's
            // features.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_progress)
            // Back cannot close it. It ends only through the cancel button's listener or a caller
            // dismissing openDialog.
            dialog.setCancelable(false)
            dialog.findViewById<TextView>(R.id.tv_progress_cancel).apply {
                setText(android.R.string.cancel)
                setOnClickListener(onCancelClick)
            }
            show(dialog, true)
        }

        // Camera (result REQUEST_CAMERA, photo in externalCacheDir/pickImageResult.png), gallery (REQUEST_GALLERY), or removing the attached image
        fun createImagePickerDialog(activity: Activity, cameraAllowed: Boolean, imageAttached: Boolean, listener: AttachmentListener) {
            // Options are built conditionally, so the tap is matched by label, not by index. For
            // example, with no camera and an image attached, the list is gallery then remove, and
            // which 1 lands on Remove image, which reports null to the listener.
            val options = mutableListOf<String>()
            if (cameraAllowed) options.add("Take a photo")
            options.add("Choose from gallery")
            if (imageAttached) options.add("Remove image")
            show(AlertDialog.Builder(activity)
                    .setItems(options.toTypedArray()) { _, which ->
                        when (options[which]) {
                            "Take a photo" -> {
                                val file = File(activity.externalCacheDir, "pickImageResult.png")
                                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                // The authority must match a FileProvider declared as packageName
                                // plus ".provider". The camera app writes the photo to that
                                // content URI, which is why the write grant is added.
                                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(activity, activity.packageName + ".provider", file))
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                                activity.startActivityForResult(intent, REQUEST_CAMERA)
                            }
                            "Choose from gallery" -> activity.startActivityForResult(
                                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY)
                            else -> listener.userSelectedAttachment(null)
                        }
                    }
                    .create())
        }
    }
}
