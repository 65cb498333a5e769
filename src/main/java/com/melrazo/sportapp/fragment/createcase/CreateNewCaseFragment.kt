package com.melrazo.sportapp.fragment.createcase

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.melrazo.sportapp.R
import com.melrazo.sportapp.activity.DashBoardActivity
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentCreateCaseBinding
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.GeneralUtils

/**
 * Fragment for the Create Report screen.
 */

class CreateNewCaseFragment : BaseFragment(), ICreateCaseFragment {

    private lateinit var binding: FragmentCreateCaseBinding
    private lateinit var viewModel: CreateCaseViewModel

    /**
     * Padding in pixels restored around the placeholder icon when the attachment is cleared; it
     * starts at 16 and is overwritten when a bitmap is shown.
     */
    private var relativePadding = 16

    /**
     * One of the main functions of using MVVM is to manage the lifecycle of the fragment.
     * By using the viewmodel the lifecycle can be managed, by assigning the viewmodel to the
     * fragment. By using the onCreateView, the viewmodel can be assigned to the fragment,
     * via the view model provider. The viewmodel can be initiated by assignment to the fragment (this)
     * and by providing the application context.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_case, container, false)

        // Scoped to this fragment, so the same view model instance comes back after a
        // configuration change.
        viewModel = ViewModelProviders.of(this).get(CreateCaseViewModel::class.java)

        // Runs on every view creation so the view model is rebound to the current fragment; the
        // application context keeps it from holding the activity.
        viewModel.init(this, context!!.applicationContext)

        binding.viewModel = viewModel

        return binding.root
    }

    /**
     * When the viewmodel is assigned to the fragment, then the fragment also needs to implement
     * the GUI related interfaces to interact with the viewmodel. The GUI interface allows
     * some actions to manipulate the GUI (by the view model) and to allow the GUI to interact with
     * the viewmodel (passing certain events).
     */

    override fun showUploadAttachmentWindow(listener: AttachmentListener, imageAttached: Boolean) {
        //Hide keyboard before showing pop up.
        val input =
            context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Throws if the fragment has no view yet, so this must only be called while the view
        // exists.
        input.hideSoftInputFromWindow(view!!.windowToken, 0)
        (activity as DashBoardActivity).uploadAttachment(listener, imageAttached)
    }

    /**
     * When the case has been successfully uploaded, this method is called.
     */
    override fun caseCreated() {

        // Hide keyboard
        GeneralUtils.closeSoftKeyboard(binding.root)

        // Complete the progress dialog by setting the progress of the progress bar and the percentage
        val progressBar: ProgressBar? = DialogUtils.getOpenDialog()?.findViewById(R.id.progressBar)
        // Each lookup returns null when no dialog is open, in which case these progress updates
        // are skipped.
        val progressTextView: TextView? =
            DialogUtils
                .getOpenDialog()?.findViewById(R.id.tv_progress)
        progressBar?.progress = 100
        progressTextView?.text = "100%"
        // The dialog is dismissed only after it is set to 100%, and before the fragment is popped.
        DialogUtils.getOpenDialog()?.dismiss()

        // Remove the create report fragment, as the report has been completed.
        fragmentManager!!.popBackStack()

        // Create the success dialog.
        val message = getString(R.string.dialog_body_upload_complete)
        val title = getString(R.string.dialog_title_upload_complete)
        // The empty listener means cancelling the success dialog triggers nothing further.
        DialogUtils.createPositiveDialog(message, title, activity, DialogInterface.OnCancelListener {})
    }

    /**
     * Called when the upload has failed.
     */
    override fun uploadFailed() {

        // The progress dialog is closed first so it never stays open behind the failure dialog.
        DialogUtils.getOpenDialog()?.dismiss()

        DialogUtils.createNegativeDialog(context!!,getString(R.string.tv_dialog_negative_body), null)

    }

    override fun updateImage(bitmap: Bitmap?) {
        val rotateAnim = AnimationUtils.loadAnimation(context, R.anim.iv_spin)

       rotateAnim.setAnimationListener(object : Animation.AnimationListener{

            // The image is swapped only when the spin ends, so the change happens after the
            // animation finishes.
            override fun onAnimationEnd(animation: Animation?) {

                if (bitmap == null) {
                    binding.ivCaseAttachment.isDrawingCacheEnabled = false
                    binding.ivCaseAttachment.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_attach_file))
                    binding.ivCaseAttachment.setPadding(relativePadding, relativePadding, relativePadding, relativePadding)
                    binding.ivCaseAttachment.scaleType = ImageView.ScaleType.CENTER_INSIDE
                } else {
                    binding.ivCaseAttachment.isDrawingCacheEnabled = false
                    // Only the top padding is saved, then it is applied to all four sides when the
                    // placeholder comes back.
                    relativePadding = binding.ivCaseAttachment.paddingTop
                    binding.ivCaseAttachment.setPadding(0, 0, 0, 0)
                    // The view shows an immutable copy rather than the bitmap it was passed.
                    binding.ivCaseAttachment.setImageBitmap(bitmap.copy(bitmap.config, false))
                    binding.ivCaseAttachment.destroyDrawingCache()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })

        binding.ivCaseAttachment.startAnimation(rotateAnim)

    }


    override fun uploadStarted() {
        val dialog = Dialog(context)
        // The cancel button closes this dialog and also cancels the upload.
        DialogUtils.createProgressDialog(context, View.OnClickListener {
            dialog.dismiss()
            viewModel.cancelUpload()
        }, dialog)

    }



    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }
}
