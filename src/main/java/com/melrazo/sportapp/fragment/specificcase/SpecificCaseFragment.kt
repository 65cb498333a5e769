/*
 * Shows and edits a single case: onCreateView inflates the data-bound layout, gets a
 * SpecificCaseViewModel and initializes it with the dashboard's current case and this fragment as
 * its callback. Only then does it wire the views and ask for the case data. The view model calls
 * back through the ISpecificCaseFragment overrides to reset input, toggle title editing, preview
 * attachments, show dialogs and close the screen. Message list updates reach the UI through
 * CaseMessagesObserver and a layout-change listener on rvMessages. The send button state is
 * recomputed from the view model's message text and attachment whenever either changes here.
 */
package com.melrazo.sportapp.fragment.specificcase

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.melrazo.sportapp.MyFirebaseMessagingService
import com.melrazo.sportapp.R
import com.melrazo.sportapp.activity.DashBoardActivity
import com.melrazo.sportapp.adapter.MessageAdapter
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentSpecificCaseBinding
import com.melrazo.sportapp.fragment.createcase.AttachmentListener
import com.melrazo.sportapp.fragment.mentorCaseScreen.MentorCaseFragment
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.GeneralUtils

@Suppress("DEPRECATION")
class SpecificCaseFragment : BaseFragment(), ISpecificCaseFragment {

    internal lateinit var viewModel: SpecificCaseViewModel
    internal lateinit var adapter: MessageAdapter
    internal lateinit var binding: FragmentSpecificCaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_specific_case, container, false)
        viewModel = ViewModelProviders.of(this).get(SpecificCaseViewModel::class.java)
        binding.viewModel = viewModel
        // init runs before prepareView observes the view model's LiveData and before getCaseData
        // loads anything, so both work against the case set here.
        viewModel.init(context!!.applicationContext, dashboardActivity.currentCase, this)
        prepareView()
        viewModel.getCaseData()
        return binding.root
    }

    private fun prepareView() {
        setupAdapter()
        viewModel.messages.observe(this, CaseMessagesObserver(this))
        binding.rvMessages.addOnLayoutChangeListener(KeepLastMessageVisibleListener(this))
        viewModel.message.observe(this, Observer { setSendBtnState() })
    }

    override fun onPause() {
        super.onPause()
        // Passing null detaches this screen from incoming notifications while it is paused.
        MyFirebaseMessagingService.setNotificationReceivedListener(null)
        viewModel.onPause()
    }

    /**
     * A pending "action" argument is handled at most once: after it is dispatched the arguments
     * are cleared, so a later call finds no bundle and does nothing.
     */
    fun checkIfUserActionIsRequired() {
        val bundle = arguments
        if (bundle != null) {
            val userAction = bundle.getSerializable("action")
            if (userAction != null) {
                when (userAction) {
                    MentorCaseFragment.USER_ACTIONS.CHANGE_TITLE -> viewModel.editTitle()
                }
                arguments = null
            }
        }
    }

    /**
     * The button is disabled only when the text is null or empty and there is no attachment. For
     * example, empty text with an attachment gives a clickable, accent-tinted button, while empty
     * text and a null attachment give an unclickable button with no tint.
     */
    fun setSendBtnState() {
        if (viewModel.message.value.isNullOrEmpty()) {
            if (viewModel.attachment.value == null) {
                binding.ivSend.isClickable = false
                binding.ivSend.colorFilter = null
                return
            }
        }
        binding.ivSend.isClickable = true
        binding.ivSend.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.colorAccent))
    }

    private fun setupAdapter() {
        adapter = MessageAdapter(null)
        binding.rvMessages.adapter = adapter
        binding.rvMessages.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The keyboard is closed while the view still exists, before the back stack pop removes this
     * screen.
     */
    override fun closeFragment() {
        GeneralUtils.closeSoftKeyboard(view!!)
        fragmentManager!!.popBackStack()
    }

    /**
     * Used after a send completes: it clears the typed text and the attachment, dismisses any
     * dialog DialogUtils has open and re-evaluates the send button.
     */
    override fun notifyChange() {
        binding.etMessageInput.setText("")
        viewModel.attachment.value = null
        DialogUtils.openDialog?.dismiss()
        setSendBtnState()
    }

    override fun attachImage(attachmentListener: AttachmentListener, imageAttached: Boolean) {
        (activity as DashBoardActivity).uploadAttachment(attachmentListener, imageAttached)
    }

    override fun makeTitleEditable(editable: Boolean) {
        if (editable) {
            binding.etCaseTitle.requestFocus()
            GeneralUtils.showSoftKeyboard(view!!)
            binding.llEditTitleOverlay.visibility = View.VISIBLE
            binding.etCaseTitle.setSelection(binding.etCaseTitle.text.length)
            // The counter reads "n / 40". At 40 or more characters, the first three characters are
            // red, so "42 / 40" colors "42 " red. Below 40, the text from index 3 onward is black,
            // so "12 / 40" colors "/ 40".
            viewModel.caseTitle.observe(this, Observer<String> { s ->
                if (s.toString().length >= 40) {
                    val len = s!!.length.toString()
                    val spanText = SpannableString("$len / 40")
                    spanText.setSpan(ForegroundColorSpan(Color.RED), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.etTitleSize.text = spanText
                } else {
                    val len = s!!.length.toString()
                    val spanText = SpannableString("$len / 40")
                    spanText.setSpan(ForegroundColorSpan(Color.BLACK), 3, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.etTitleSize.text = spanText
                }
                binding.invalidateAll()
            })
        } else {
            // Leaving edit mode hides the overlay and the keyboard, then forces the bindings to
            // refresh.
            GeneralUtils.closeSoftKeyboard(view!!)
            binding.llEditTitleOverlay.visibility = View.GONE
            binding.invalidateAll()
        }
    }

    /**
     * The new image is applied only when the spin animation ends. A null bitmap restores the
     * attach icon with 16 px padding. A bitmap is shown as an immutable copy with no padding. Both
     * paths recompute the send button, because the attachment affects it.
     */
    override fun updateImage(bitmap: Bitmap?) {
        val marqueeAnimation = AnimationUtils.loadAnimation(context, R.anim.iv_spin)
        marqueeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                if (bitmap == null) {
                    binding.ivCaseAttachment.isDrawingCacheEnabled = false
                    binding.ivCaseAttachment.setPadding(16, 16, 16, 16)
                    binding.ivCaseAttachment.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_attach_file))
                    binding.ivCaseAttachment.destroyDrawingCache()
                    setSendBtnState()
                } else {
                    binding.ivCaseAttachment.isDrawingCacheEnabled = false
                    binding.ivCaseAttachment.setPadding(0, 0, 0, 0)
                    binding.ivCaseAttachment.setImageBitmap(bitmap.copy(bitmap.config, false))
                    binding.ivCaseAttachment.destroyDrawingCache()
                    setSendBtnState()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        binding.ivCaseAttachment.startAnimation(marqueeAnimation)
    }

    /**
     * Cancelling this dialog puts the title back into edit mode, so the user can shorten it.
     */
    override fun showTitleToLongDialog() {
        DialogUtils.createNegativeDialog(context!!
                , getString(R.string.dialog_title_to_long)
                , DialogInterface.OnCancelListener { makeTitleEditable(true) })
    }

    override fun showMessageSendingDialog() {
        // This Dialog is handed to DialogUtils and captured by the click listener, which dismisses
        // it and then asks the view model to cancel the pending request.
        val dialog = Dialog(context)
        DialogUtils.createProgressDialog(context, View.OnClickListener {
            dialog.dismiss()
            viewModel.onCancelRequestClicked()
        }, dialog)
    }

    /**
     * Re-initializes the view model with whatever case the activity currently holds, keeping this
     * fragment as the callback.
     */
    override fun updateData() {
        viewModel.init(context!!.applicationContext, (activity as DashBoardActivity).currentCase, this)
    }
}
