/*
 * Shows one mentor case as a chat-like screen. It binds a MentorCaseViewModel to the layout,
 * renders the view model's message list, and responds to callbacks the view model makes through
 * IMentorCaseFragment: these reshape the action bar for unassigned, own or others' cases and open
 * follow-up screens. The case comes from the "case" parcelable argument, and every reload goes
 * through viewModel.init with that case, the issue flag and the dashboard's head-mentor permission
 * and keys. The picker screens are opened by configuring the activity-scoped ChooseUsersViewModel
 * first and then asking the dashboard activity to show the picker. A back-stack listener reloads
 * the case whenever this fragment is on top again.
 */
package com.melrazo.sportapp.fragment.mentorCaseScreen

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.melrazo.sportapp.CaseActionsTab
import com.melrazo.sportapp.MyFirebaseMessagingService
import com.melrazo.sportapp.R
import com.melrazo.sportapp.activity.DashBoardActivity
import com.melrazo.sportapp.adapter.MentorMessageAdapter
import com.melrazo.sportapp.api.MentorCase
import com.melrazo.sportapp.api.MentorRepliesItem
import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.api.StudentInvolvement
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentMentorCaseBinding
import com.melrazo.sportapp.fragment.createcase.AttachmentListener
import com.melrazo.sportapp.fragment.selectUser.ChooseUsersViewModel
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.StorageUtils

class MentorCaseFragment : BaseFragment(), IMentorCaseFragment {
    /**
     * Created in setupView from the binding and installed as the touch listener of
     * viewCaseActions; setupForAssignedToYou notifies it after changing the action bar's
     * visibility.
     */
    private lateinit var caseActions: CaseActionsTab
    lateinit var viewModel: MentorCaseViewModel
    lateinit var binding: FragmentMentorCaseBinding
    /**
     * When true, each setupFor routine switches input to note mode and resets the attachment icon,
     * and the flag is passed on to every viewModel.init call.
     */
    var issue = false
    /**
     * Replaced by a new MentorMessageAdapter every time the message list LiveData emits.
     */
    lateinit var adapter: MentorMessageAdapter
    /**
     * Kept so onDestroyView can remove exactly the listener added in onCreateView; without that,
     * each recreated view would add one more listener calling updateData.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mentor_case, container, false)
        // Scoped to this fragment, so it survives configuration changes; assigning it to
        // binding.viewModel lets layout expressions read its LiveData.
        viewModel = ViewModelProviders.of(this).get(MentorCaseViewModel::class.java)
        binding.viewModel = viewModel
        binding.keys = dashboardViewModel.details.keys
        // Clears any fullscreen or hidden-bar flags left on the window by an earlier screen.
        activity!!.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        setupView()
        // If the fragment has no manager yet, no listener is registered and back navigation will
        // not trigger a reload.
        fragmentManager?.let { manager ->
            backStackListener = FragmentManager.OnBackStackChangedListener {
                // Refresh the case when this screen is back on top of the stack
                if (manager.fragments.lastOrNull() == this) {
                    // Only the fragment on top reloads, so pushing another screen over this one
                    // does nothing, while popping back to it fetches fresh case data.
                    updateData()
                }
            }
            manager.addOnBackStackChangedListener(backStackListener!!)
        }
        return binding.root
    }

    override fun onDestroyView() {
        backStackListener?.let { fragmentManager?.removeOnBackStackChangedListener(it) }
        super.onDestroyView()
    }

    private fun setupView() {
        context?.let {
            // Counts how often this screen has been set up. With a stored value of 4 the tutorial
            // still shows; with 5 or more it is hidden. The counter is stored incremented every
            // time, even past 5.
            var tutorialTimes = StorageUtils.getIntFromSharedPrefs(it, "tutorialTimes")
            if (tutorialTimes >= 5) {
                // The binding exposes this view as nullable, so the safe call skips layouts that
                // lack it.
                binding.llCaseActionsTutorial?.visibility = View.GONE
            }
            caseActions = CaseActionsTab(binding)
            tutorialTimes++
            StorageUtils.storeToSharedPreferences(tutorialTimes, "tutorialTimes")
            binding.viewCaseActions.setOnTouchListener(caseActions)
        }
        // Each emission rebuilds the adapter and jumps to the last item, so the conversation
        // always opens at the newest reply.
        viewModel.messageList.observe(this, Observer<List<MentorRepliesItem>> { messages ->
            if (messages != null) {
                adapter = MentorMessageAdapter(messages)
                binding.rvMessages.adapter = adapter
                binding.rvMessages.scrollToPosition(messages.size - 1)
            }
        })
        // A smaller bottom means the list shrank, for example from 1800 to 1100 when the keyboard
        // opens. The count guard keeps the scroll target from becoming -1 on an empty list.
        binding.rvMessages.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            // Keep the newest message visible when the keyboard shrinks the list
            val count = binding.rvMessages.adapter?.itemCount ?: 0
            if (bottom < oldBottom && count > 0) {
                binding.rvMessages.scrollToPosition(count - 1)
            }
        }
        // Re-evaluates the send button on every change of the typed text.
        viewModel.message.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                setSendBtnState()
            }
        })
    }

    /**
     * Enables sending when there is text or an attachment. Empty text with no attachment leaves
     * the button unclickable and untinted. Empty text with an attachment, or any non-empty text,
     * makes it clickable and tints it with the accent color. Does nothing while the fragment has
     * no context.
     */
    fun setSendBtnState() {
        context?.let {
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
    }

    override fun changeViewToMessage() {
        // The selected state of the input row separates message styling (false) from note styling
        // (true).
        binding.llMessageInput.isSelected = false
        binding.etMessageInput.hint = getString(R.string.et_message_hint)
    }

    override fun changeViewToNote() {
        binding.llMessageInput.isSelected = true
        binding.etMessageInput.hint = getString(R.string.et_note_hint)
    }

    override fun closeFragment() {
        // The keyboard is closed before popping so it does not remain over the screen underneath.
        GeneralUtils.closeSoftKeyboard(binding.root)
        fragmentManager!!.popBackStack()
    }

    fun userSelectedCase(): MentorCase {
        // Requires a "case" argument holding a MentorCase; a missing argument or another type
        // throws.
        return arguments!!.getParcelable<Parcelable>("case") as (MentorCase)
    }

    override fun showNetworkUnavailableDialog() {
        DialogUtils.createNetworkUnavailableDialog(binding.root.context, object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface) {
                // Cancelling the dialog retries with the same parameters that updateData uses.
                viewModel.init(context, this@MentorCaseFragment, userSelectedCase(), issue, dashboardViewModel.details.permission.headMentor, dashboardViewModel.details.keys)
            }
        })
    }

    override fun showSelectMessageTypeDialog(viewModel: IMentorCaseViewModel) {
        DialogUtils.createMessageTypeDialog(binding.root.context, viewModel)
    }


    override fun clearLastMessage() {
        binding.etMessageInput.setText("")
        // Removing the attachment goes through updateImage(null), which restores the add-image
        // icon after its animation and rechecks the send button. The call below covers the
        // text-only case at once.
        DialogUtils.openDialog?.dismiss()
        if (viewModel.attachment.value != null) {
            viewModel.attachment.value = null
            updateImage(viewModel.attachment.value)
        }
        setSendBtnState()
    }

    override fun openReAssignCaseScreen() {
        GeneralUtils.closeSoftKeyboard(binding.root)
        (activity as DashBoardActivity).goToAssignMentorScreen(viewModel.caseId.toInt())
    }

    override fun openLinkMentors(caseId: String, linkedMentors: List<SimpleUser>?) {
        GeneralUtils.closeSoftKeyboard(binding.root)
        // Activity scope lets the picker fragment get this same configured instance. The local
        // name shadows the fragment's viewModel, so the case view model is reached as
        // this.viewModel in the sibling methods.
        val viewModel = ViewModelProviders.of(dashboardActivity).get(ChooseUsersViewModel::class.java)
        // The second setup argument is true for the mentor, participant, aggressor and victim
        // pickers and false only for location.
        viewModel.setup(ChooseUsersViewModel.DataType.MENTOR, true, caseId.toInt())
        // A null linkedMentors list is passed on as null.
        viewModel.setUserList(linkedMentors?.toMutableList())
        dashboardActivity.goToChooseUserFragment()
    }

    override fun openChangeLocationScreen(caseId: String) {
        GeneralUtils.closeSoftKeyboard(binding.root)
        val viewModel = ViewModelProviders.of(dashboardActivity).get(ChooseUsersViewModel::class.java)
        viewModel.setup(ChooseUsersViewModel.DataType.LOCATION, false, caseId.toInt())
        dashboardActivity.goToChooseUserFragment()
    }

    override fun openSelectParticipentsScreen(caseId: String, participent: List<StudentInvolvement>) {
        GeneralUtils.closeSoftKeyboard(binding.root)
        val viewModel = ViewModelProviders.of(dashboardActivity).get(ChooseUsersViewModel::class.java)
        viewModel.setup(ChooseUsersViewModel.DataType.PARTICIPANT, true, caseId.toInt())
        // convertToSimple turns the case's StudentInvolvement entries into the user-list form the
        // picker takes.
        viewModel.setUserList(this.viewModel.convertToSimple(participent))
        dashboardActivity.goToChooseUserFragment()
    }

    override fun openSelectAggressorsScreen(caseId: String, aggressor: List<StudentInvolvement>) {
        GeneralUtils.closeSoftKeyboard(binding.root)
        val viewModel = ViewModelProviders.of(dashboardActivity).get(ChooseUsersViewModel::class.java)
        viewModel.setup(ChooseUsersViewModel.DataType.AGGRESSOR, true, caseId.toInt())
        viewModel.setUserList(this.viewModel.convertToSimple(aggressor))
        dashboardActivity.goToChooseUserFragment()
    }

    override fun openSelectVictimsScreen(caseId: String, victim: List<StudentInvolvement>) {
        GeneralUtils.closeSoftKeyboard(binding.root)
        val viewModel = ViewModelProviders.of(dashboardActivity).get(ChooseUsersViewModel::class.java)
        viewModel.setup(ChooseUsersViewModel.DataType.VICTIM, true, caseId.toInt())
        viewModel.setUserList(this.viewModel.convertToSimple(victim))
        dashboardActivity.goToChooseUserFragment()
    }

    override fun notifyDataSetChanged() {
        // Forces every binding expression to be re-evaluated, not just those tied to changed
        // observables.
        binding.notifyChange()
        binding.invalidateAll()
    }

    override fun openSetReminderScreen(caseId: String) {
        GeneralUtils.closeSoftKeyboard(binding.root)
        dashboardActivity.goToSetReminderFragment(caseId.toInt())
    }

    override fun openEscalationFragment(caseId: String) {
        GeneralUtils.closeSoftKeyboard(binding.root)
        dashboardActivity.goToEscalateCaseFragment(caseId.toInt())
    }

    override fun setupForUnassigned() {
        // INVISIBLE keeps a view's space in the row while GONE collapses it, so the reassign slot
        // and edit icon still reserve their room here.
        binding.llAssignedActions.visibility = View.VISIBLE
        binding.llAddStudentsToCase.visibility = View.GONE
        binding.llEscalate.visibility = View.GONE
        binding.llReassign.visibility = View.INVISIBLE
        binding.tvMainCaseAction.text = "Assign to me"
        binding.ivEdit.visibility = View.INVISIBLE
        if (issue) {
            setupScreenForIssue()
        }
    }

    override fun setupForAssignedToYou() {
        binding.llAssignedActions.visibility = View.VISIBLE
        binding.llAddStudentsToCase.visibility = View.VISIBLE
        binding.llEscalate.visibility = View.VISIBLE
        binding.llReassign.visibility = View.VISIBLE
        binding.tvMainCaseAction.text = "Resolve"
        binding.ivEdit.visibility = View.VISIBLE
        if (issue) {
            // Issues cannot be escalated; the button is hidden but keeps its place.
            binding.llEscalate.visibility = View.INVISIBLE
            setupScreenForIssue()
        }
        caseActions.viewChanged()
    }

    private fun setupScreenForIssue() {
        // Issues are handled through notes, so input is switched to note mode and the attachment
        // icon is reset.
        viewModel.switchToNote()
        binding.ivCaseAttachment.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_add_image))
    }

    override fun setupForassignedToOthers() {
        binding.llAssignedActions.visibility = View.GONE
        binding.llAddStudentsToCase.visibility = View.VISIBLE
        binding.llEscalate.visibility = View.VISIBLE
        binding.llReassign.visibility = View.VISIBLE
        binding.tvMainCaseAction.text = "Reminder"
        binding.ivEdit.visibility = View.INVISIBLE
        if (issue) {
            setupScreenForIssue()
        }
    }

    override fun updateData() {
        viewModel.init(context, this, userSelectedCase(), issue, dashboardViewModel.details.permission.headMentor, dashboardViewModel.details.keys)
    }

    override fun openResolveCaseScreen(caseId: String) {
        dashboardActivity.goToResolveCaseFragment(caseId.toInt())
    }

    override fun makeTitleEditable(editable: Boolean) {
        // Opening edit mode focuses the title, shows the keyboard and overlay, puts the cursor at
        // the end and starts a live counter of the form "12 / 40".
        if (editable) {
            binding.etCaseTitle.requestFocus()
            GeneralUtils.showSoftKeyboard(binding.root)
            binding.llEditTitleOverlay.visibility = View.VISIBLE
            binding.etCaseTitle.setSelection(binding.etCaseTitle.text.length)
            viewModel.caseTitle.observe(this, object : Observer<String> {
                override fun onChanged(s: String?) {
                    s?.let {
                        // At 40 or more characters, the first three characters are drawn red; "40
                        // / 40" turns "40 " red. Below 40 the rest from index 3 is black, as in "/
                        // 40" of "12 / 40".
                        if (it.length >= 40) {
                            val str = SpannableString(
                                    s.length.toString() + " / 40"
                            )
                            str.setSpan(ForegroundColorSpan(Color.RED), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.etTitleSize.text = str
                        } else {
                            val str = SpannableString(
                                    s.length.toString() + " / 40"
                            )
                            str.setSpan(ForegroundColorSpan(Color.BLACK), 3, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.etTitleSize.text = str
                        }
                        binding.invalidateAll()
                    }
                }
            })

        } else {
            // Leaving edit mode hides the keyboard and overlay, and the bindings are refreshed so
            // the title shows the view model's value.
            GeneralUtils.closeSoftKeyboard(binding.root)
            binding.llEditTitleOverlay.visibility = View.GONE
            binding.invalidateAll()
        }
    }

    override fun showTitleToLongDialog() {
        DialogUtils.createNegativeDialog(binding.root.context, getString(R.string.dialog_title_to_long), object : DialogInterface.OnCancelListener {
            override fun onCancel(di: DialogInterface?) {
                // After a too-long title is reported, dismissing the dialog reopens editing so the
                // user can shorten it.
                makeTitleEditable(true)
            }
        })
    }

    fun setupAsIssue(issue: Boolean) {
        // Read by later setupFor calls and reloads, so it must be set before the view model
        // reports the case's assignment state.
        this.issue = issue
    }

    override fun attachImage(attachmentListener: AttachmentListener, imageAttached: Boolean) {
        (activity as DashBoardActivity).uploadAttachment(attachmentListener, imageAttached)
    }

    override fun updateImage(bitmap: Bitmap?) {
        // The image is swapped only in onAnimationEnd, so the new state appears after the spin
        // completes.
        var animation = AnimationUtils.loadAnimation(context, R.anim.iv_spin)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (bitmap == null) {
                    binding.ivCaseAttachment.isDrawingCacheEnabled = false
                    // Without an attachment, the placeholder icon gets 16 px padding; a real image
                    // is drawn edge to edge with none.
                    binding.ivCaseAttachment.setPadding(16, 16, 16, 16)
                    binding.ivCaseAttachment.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_add_image))
                    binding.ivCaseAttachment.destroyDrawingCache()
                    setSendBtnState()
                } else {
                    binding.ivCaseAttachment.isDrawingCacheEnabled = false
                    binding.ivCaseAttachment.setPadding(0, 0, 0, 0)
                    // Bitmap.copy with false makes a separate immutable bitmap for display.
                    binding.ivCaseAttachment.setImageBitmap(bitmap.copy(bitmap.config, false))
                    binding.ivCaseAttachment.destroyDrawingCache()
                    // Having an attachment changes whether sending is allowed, so the button is
                    // rechecked in both branches.
                    setSendBtnState()
                }
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        binding.ivCaseAttachment.startAnimation(animation)
    }

    override fun showMessageSendingDialog() {
        // The dialog is built here so that the cancel handler can close it before telling the view
        // model to cancel the pending request.
        val dialog = Dialog(context)
        DialogUtils.createProgressDialog(context, object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                viewModel.cancelRequestClicked()
            }
        }, dialog)
    }

    override fun onPause() {
        super.onPause()
        // Stops notification callbacks from reaching this screen while it is not in the
        // foreground.
        MyFirebaseMessagingService.setNotificationReceivedListener(null)
        viewModel.onPause()
    }

    override fun checkIfUserActionNeedsToBeMade() {
        // Handles an action requested by the caller. It is replaced with NOTHING afterwards, so a
        // later call after a reload does not repeat it. For example, CHANGE_TITLE starts title
        // editing once, and the next call takes the empty branch.
        val action: USER_ACTIONS? = arguments?.getSerializable("action") as USER_ACTIONS?
        action?.let {
            when (action) {
                USER_ACTIONS.CHANGE_TITLE -> viewModel.editTitle()
                USER_ACTIONS.ASSIGN_MENTOR -> viewModel.onAssignMentorChipPressed()
                USER_ACTIONS.NOTHING -> {
                }
            }
            arguments?.putSerializable("action", USER_ACTIONS.NOTHING)
        }
    }

    override fun showUsersIdentity(identity: String) {
        // These views are nullable in the binding; when absent, nothing is shown.
        binding.rlRevealIdentity?.visibility = View.VISIBLE
        binding.tvIdentity?.text = identity
    }

    /**
     * Values accepted in the "action" argument read by checkIfUserActionNeedsToBeMade.
     */
    enum class USER_ACTIONS {
        CHANGE_TITLE,
        ASSIGN_MENTOR,
        NOTHING
    }
}
