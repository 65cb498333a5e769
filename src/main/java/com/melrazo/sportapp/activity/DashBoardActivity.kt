/*
 * Hosts the dashboard screen and moves the user between its fragments through one BackStackManager
 * bound to the fl_dashboard container. onCreate builds the data binding, the back stack manager
 * and the DashboardViewModel, then gives the view model this activity and the CheckDetailsResponse
 * from the launching intent. This activity implements IDashboardActivity, so it supplies the
 * start...Dashboard, startAddUserFragment and dialog callbacks. Attachments take the path
 * uploadAttachment, then an optional permission request, then the picker dialog, and finally
 * onActivityResult, which rotates the image and hands it to the stored AttachmentListener. A
 * transparent overlay records where the user last touched, and the long-press methods use that
 * height to place gesture overlay views.
 */
package com.melrazo.sportapp.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.os.Vibrator
import android.provider.MediaStore
import android.support.v4.app.ActivityCompat
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import com.melrazo.sportapp.BackStackManager
import com.melrazo.sportapp.FirebaseManager
import com.melrazo.sportapp.R
import com.melrazo.sportapp.MelrazoApplication
import com.melrazo.sportapp.api.Case
import com.melrazo.sportapp.api.CheckDetailsResponse
import com.melrazo.sportapp.api.MentorCase
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.ActivityDashBoardBinding
import com.melrazo.sportapp.fragment.AddNewUserFragment
import com.melrazo.sportapp.fragment.adminDashboard.AdminDashboardFragment
import com.melrazo.sportapp.fragment.changePassword.ChangePasswordFragment
import com.melrazo.sportapp.fragment.createIncident.CreateIncidentFragment
import com.melrazo.sportapp.fragment.createIncident.incidentDetails.IncidentDetailsFragment
import com.melrazo.sportapp.fragment.createcase.AttachmentListener
import com.melrazo.sportapp.fragment.createcase.CreateNewCaseFragment
import com.melrazo.sportapp.fragment.escalateCase.EscalateCaseFragment
import com.melrazo.sportapp.fragment.mentorCaseScreen.MentorCaseFragment
import com.melrazo.sportapp.fragment.mentorDashboard.MentorDashboardFragment
import com.melrazo.sportapp.fragment.messageStudent.MessageStudentFragment
import com.melrazo.sportapp.fragment.pincode.PincodeFragment
import com.melrazo.sportapp.fragment.reassignMentor.AssignMentorFragment
import com.melrazo.sportapp.fragment.resolveCase.ResolveCaseFragment
import com.melrazo.sportapp.fragment.selectUser.ChooseUsersFragment
import com.melrazo.sportapp.fragment.setReminder.SetReminderFragment
import com.melrazo.sportapp.fragment.settings.LinkAccountsFragment
import com.melrazo.sportapp.fragment.settings.WebviewFragment
import com.melrazo.sportapp.fragment.specificcase.SpecificCaseFragment
import com.melrazo.sportapp.fragment.studentdash.StudentDashboardFragment
import com.melrazo.sportapp.fragment.userdetails.UserDetailsFragment
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.PermissionUtils
import com.melrazo.sportapp.utils.StorageUtils
import com.melrazo.sportapp.view.GestureOverlayView
import com.melrazo.sportapp.view.MentorGestureOverlayView

import java.io.File

/**
 * Every navigation method builds a fragment, attaches any arguments before handing it to
 * backStackManger, and picks vertical slide animations for full screens or right-to-left ones for
 * case actions.
 */
class DashBoardActivity : BaseActivity(), IDashboardActivity {


    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult, so that
     * callback can tell the camera request apart from any other.
     */
    private val CAMERA_PERMISSION = 908
    /**
     * Holds the flag from uploadAttachment until the permission reply arrives, because the picker
     * dialog is only built at that point.
     */
    private var imageAttached = false
    private lateinit var binding: ActivityDashBoardBinding
    /**
     * Set in onCreate before viewModel.dashboardCreated runs, so a dashboard start method called
     * from there finds it already initialized.
     */
    private lateinit var backStackManger: BackStackManager
    /**
     * Null until uploadAttachment stores one. onActivityResult sends the rotated bitmap to it, and
     * the permission callback passes it on to the picker dialog.
     */
    private var attachmentListener: AttachmentListener? = null
    private lateinit var viewModel: DashboardViewModel
    /**
     * Epoch-millisecond deadline checked in onStop. At 0 it always lets onStop finish the
     * activity. For example, uploadAttachment at 1,000,000 sets it to 1,060,000, so a stop at
     * 1,030,000 keeps the activity and a stop at 1,070,000 finishes it.
     */
    private var closeTime: Long = 0

    /**
     * Numeric id of the case last opened through startSpecificCaseFragment. It is public and
     * mutable, and this class writes it only there.
     */
    var currentCase: Int = 0

    /**
     * Last vertical touch position seen on the overlay, in that view's coordinates. Both
     * long-press methods pass it to their overlay views.
     */
    private var userTouchYPosition = 0f


    var animationTime: Long = 3000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates activity_dash_board and keeps the generated binding, which later gives access
        // to flDashboardOverlay.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dash_board)
        backStackManger = BackStackManager(R.id.fl_dashboard, supportFragmentManager)
        viewModel = ViewModelProviders.of(this).get(DashboardViewModel::class.java)
        // The extra key is spelled "detials" and must match the key used by whatever starts this
        // activity.
        viewModel.dashboardCreated(this, intent.getParcelableExtra<Parcelable>("detials") as CheckDetailsResponse)

        // Notification registration is deferred rather than done inline; see
        // registerForPushNotifications.
        registerForPushNotifications()

        // Touch tracking must be in place before any long press, because the gesture overlays read
        // userTouchYPosition.
        watchForUserLongPresses()
    }

    private fun watchForUserLongPresses() {

        // Returning false leaves the event unconsumed, so touches keep reaching the views
        // underneath; the listener only records the y value.
        binding.flDashboardOverlay.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event != null) {
                    userTouchYPosition = event.y
                }
                return false
            }
        })


    }

    private fun registerForPushNotifications() {
        // Handler() binds to the looper of the calling thread, here the main thread from onCreate,
        // so registration runs there 5000 ms later.
        Handler().postDelayed({
            FirebaseManager.registerForNotifications(this@DashBoardActivity)
        }, 5000)

    }

    /*
   This method starts the dashboard
    */
    override fun startMentorDashboard() {
        // Replaces the whole back stack with the mentor dashboard by using clearAndGoTo rather
        // than goTo.
        val mentorDashboardFragment = MentorDashboardFragment()
        // getStringExtra returns null when the shortcut extra is absent, so the fragment then gets
        // no arguments at all.
        intent.getStringExtra("shortcutAction")?.let {
            mentorDashboardFragment.arguments = Bundle().apply { putString("shortcutAction", it) }
        }
        backStackManger.clearAndGoTo(
            mentorDashboardFragment,
            R.anim.abc_slide_in_top,
            R.anim.slide_out_bottom,
            R.anim.slide_out_bottom,
            R.anim.slide_out_bottom
        )

    }

    override fun startAdminDashboard() {
        // Same flow as the mentor dashboard: it forwards any shortcutAction extra and clears the
        // back stack.
        val adminDashboardFragment = AdminDashboardFragment()
        intent.getStringExtra("shortcutAction")?.let {
            adminDashboardFragment.arguments = Bundle().apply { putString("shortcutAction", it) }
        }
        backStackManger.clearAndGoTo(
            adminDashboardFragment,
            R.anim.abc_slide_in_top,
            R.anim.slide_out_bottom,
            R.anim.slide_out_bottom,
            R.anim.slide_out_bottom
        )
    }

    /*
      This method starts the create case fragment
    */
    fun startCreateNewCaseFragment() {
        // Pushes a fresh create-case screen on top of the current one, with the same
        // four-animation signature used by the other vertical screens.
        backStackManger.goTo(
            CreateNewCaseFragment(),
            R.anim.abc_slide_in_bottom,
            R.anim.abc_slide_out_top,
            R.anim.slide_out_bottom,
            R.anim.slide_out_bottom
        )
    }

    /**
     * Returns the notificationExtra string from the launching intent, or "" when it is absent. An
     * intent with notificationExtra = "openCase" yields "openCase", and one without it yields "".
     */
    fun checkForArgs(): String {
        var action = ""
        if (intent.getStringExtra("notificationExtra") != null) {
            action = intent.getStringExtra("notificationExtra")

        }

        return action
    }

    /*
    This method starts the camera and allows user to upload attachments
     */
    fun uploadAttachment(listener: AttachmentListener, imageAttached: Boolean) {
        // Opens a 60-second window in which onStop will not finish the activity, because the
        // camera or gallery screen started from the picker stops this activity while it is shown.
        closeTime = System.currentTimeMillis() + 60000

        this.imageAttached = imageAttached
        this.attachmentListener = listener
        // Only CAMERA is checked, but three permissions are requested. Results come back in
        // request order, so the first grant result refers to CAMERA.
        if (!PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                CAMERA_PERMISSION
            )

        } else {
            // The first boolean is true here because camera permission is held; the denied branch
            // in onRequestPermissionsResult passes false.
            DialogUtils.createImagePickerDialog(this, true, imageAttached,attachmentListener!!)
        }
    }


    /*
    This method handles the return from the taking a photo using the camera
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK, such as a cancelled pick, fall through without calling the
        // listener.
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == DialogUtils.REQUEST_GALLERY) {

                // Gallery results carry the picked image as a content Uri in the returned intent's
                // data.
                val selectedImage = data!!.data
                val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, selectedImage)

                // Only the gallery branch shows this toast; the camera branch hands over the
                // bitmap silently.
                Toast.makeText(this, "Attachment added", Toast.LENGTH_SHORT).show()
                val matrix = Matrix()
                // Both branches rotate the image 90 degrees clockwise. createBitmap then swaps the
                // dimensions, so a 4000x3000 image becomes 3000x4000, and filtering is enabled to
                // smooth the result.
                matrix.postRotate(90F)

                attachmentListener?.userSelectedAttachment(
                    Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true
                    )
                )

            } else if (requestCode == DialogUtils.REQUEST_CAMERA) {
                val cr = contentResolver
                // The camera result is not read from the intent. It is loaded back from
                // pickImageResult.png in the external cache directory, and that name must match
                // where the camera request writes its output.
                val path = externalCacheDir.path

                val bitmap = MediaStore.Images.Media.getBitmap(
                    cr,
                    Uri.fromFile(File(path, "pickImageResult.png"))
                )


                val matrix = Matrix()
                matrix.postRotate(90F)

                attachmentListener?.userSelectedAttachment(
                    Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        matrix,
                        true
                    )
                )

            }

        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the reply to CAMERA_PERMISSION opens the picker; other request codes are left to
        // the superclass.
        if (requestCode == CAMERA_PERMISSION) {

            // firstOrNull gives null for an empty results array, as when the request is
            // interrupted, so that case is treated like a denial.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                DialogUtils.createImagePickerDialog(this, true, imageAttached, attachmentListener!!)

            } else {
                // Even when permission is denied the picker still opens, with false as its first
                // flag.
                DialogUtils.createImagePickerDialog(this,false, imageAttached,attachmentListener!!)

            }

        }

    }

    /*
  This handles when the user presses the back button - overrides super class functionality
   */
    override fun onBackPressed() {

        // Reads the topmost fragment held by supportFragmentManager to decide what back means.
        val fragment = supportFragmentManager.fragments.last()
        // On any of the three dashboards, back leaves the activity. Other BaseFragment screens
        // close themselves, and any other fragment type ignores back.
        if (fragment is StudentDashboardFragment) {
            finish()
        } else if (fragment is MentorDashboardFragment) {
            finish()
        } else if (fragment is AdminDashboardFragment) {
            finish()
        } else if (fragment is BaseFragment) {
            fragment.closeFragment()
        }
    }

    override fun onStop() {
        super.onStop()
        // Finishes the activity on leaving the foreground unless the attachment window from
        // uploadAttachment is still open.
        if (System.currentTimeMillis() > closeTime) {
            finish()
        }
    }

    fun goToLinkedAccount() {
        // Delegates to the view model and passes the activity as its context.
        viewModel.goToLinkedAccount(this)
    }

    override fun showNetworkingDialog() {
        // Both dialog methods are IDashboardActivity callbacks and pass null for the optional
        // arguments.
        DialogUtils.createNetworkUnavailableDialog(this, null)
    }

    override fun showErrorDialog() {
        DialogUtils.createNegativeDialog(this, null, null)
    }

    /*
 Main navigation path for the fragments
  */
    fun startSpecificCaseFragment(
        caseId: String,
        action: MentorCaseFragment.USER_ACTIONS = MentorCaseFragment.USER_ACTIONS.NOTHING
    ) {
        // The case id is not placed in the fragment arguments. It is kept in currentCase and only
        // the action goes into the bundle.
        val specificCaseFragment = SpecificCaseFragment()
        val bundle = Bundle()
        bundle.putSerializable("action", action)
        // caseId must be a decimal integer string, so "42" sets currentCase to 42. Non-numeric
        // text makes toInt throw NumberFormatException.
        currentCase = caseId.toInt()
        specificCaseFragment.arguments = bundle
        backStackManger.goTo(
            specificCaseFragment,
            R.anim.fragment_slide_in_bottom,
            R.anim.fragent_slide_out_top,
            R.anim.slide_out_bottom,
            R.anim.slide_out_bottom
        )
    }

    /*
     Main navigation path for the fragments
      */
    override fun startStudentDashboard() {

        val studentDashboardFragment = StudentDashboardFragment()
        // Reads the shortcut through intent.extras, whereas the other two dashboards use
        // getStringExtra.
        val bundle = intent.extras

        if (bundle.get("shortcutAction") != null) {
            val action = bundle.get("shortcutAction") as String
            val args = Bundle()
            args.putString("shortcutAction", action)
            studentDashboardFragment.arguments = args
        }

        // Unlike the mentor and admin dashboards, this uses goTo with false rather than
        // clearAndGoTo.
        backStackManger.goTo(studentDashboardFragment, false)

    }

    /*
 Main navigation path for the fragments
  */
    fun startUserDetailsFragment() {
        // Profile screen with the standard vertical animations; the PIN and password screens below
        // follow the same pattern.
        backStackManger.goTo(
            UserDetailsFragment(),
            R.anim.fragment_slide_in_bottom,
            R.anim.fragent_slide_out_top,
            R.anim.slide_out_bottom,
            R.anim.slide_out_bottom
        )


    }

    /*
 Main navigation path for the fragments
  */
    fun startChangePinFragment() {
        backStackManger.goTo(
            PincodeFragment(),
            R.anim.fragment_slide_in_bottom,
            R.anim.fragent_slide_out_top,
            R.anim.slide_out_bottom,
            R.anim.slide_out_bottom
        )
    }

    /*
  Main navigation path for the fragments
   */
    fun startChangePasswordFragment() {
        backStackManger.goTo(
            ChangePasswordFragment(),
            R.anim.fragment_slide_in_bottom,
            R.anim.fragent_slide_out_top,
            R.anim.slide_out_bottom,
            R.anim.slide_out_bottom
        )

    }

    fun openWebview(title: String, url: String) {

        val webviewFragment = WebviewFragment()
        val bundle = Bundle()
        // The url and title keys must match what WebviewFragment reads from its arguments.
        bundle.putString("url", url)
        bundle.putString("title", title)
        webviewFragment.arguments = bundle
        backStackManger.goTo(
            webviewFragment,
            R.anim.fragment_slide_in_bottom,
            R.anim.fragent_slide_out_top,
            R.anim.slide_out_bottom,
            R.anim.slide_out_bottom
        )
    }

    fun goToCaseScreen(
        case: MentorCase,
        issue: Boolean,
        action: MentorCaseFragment.USER_ACTIONS = MentorCaseFragment.USER_ACTIONS.NOTHING
    ) {

        val mentorCaseFragment = MentorCaseFragment()
        val bundle = Bundle()
        // The whole MentorCase is passed as a Parcelable under "case", with the requested action
        // beside it.
        bundle.putParcelable("case", case )
        bundle.putSerializable("action", action)
        mentorCaseFragment.arguments = bundle

        backStackManger.goTo(
            mentorCaseFragment,
            R.anim.fragment_slide_in_bottom,
            R.anim.fragent_slide_out_top,
            R.anim.slide_out_bottom,
            R.anim.slide_out_bottom
        )

        // Called on the same instance after goTo has been handed the fragment, so the issue flag
        // is set by a direct call rather than through the bundle.
        mentorCaseFragment.setupAsIssue(issue)

    }

    fun goToAssignMentorScreen(case: Int) {

        val assignMentorFragment = AssignMentorFragment()
        val bundle = Bundle()
        // The case id travels as an Int under "case", and the screen enters from the right. The
        // resolve, reminder and escalate screens below use the same key and animations.
        bundle.putInt("case", case)
        assignMentorFragment.arguments = bundle
        backStackManger.goTo(
            assignMentorFragment,
            R.anim.fragment_enter_from_right,
            R.anim.fragment_exit_to_left,
            R.anim.slide_out_right,
            R.anim.slide_out_right
        )
    }

    fun goToResolveCaseFragment(case: Int) {

        val resolveCaseFragment = ResolveCaseFragment()
        val bundle = Bundle()
        bundle.putInt("case", case)
        resolveCaseFragment.arguments = bundle


        backStackManger.goTo(
            resolveCaseFragment,
            R.anim.fragment_enter_from_right,
            R.anim.fragment_exit_to_left,
            R.anim.slide_out_right,
            R.anim.slide_out_right
        )


    }

    fun goToSetReminderFragment(case: Int) {

        val setReminderFragment = SetReminderFragment()

        val bundle = Bundle()
        bundle.putInt("case", case)
        setReminderFragment.arguments = bundle

        backStackManger.goTo(
            setReminderFragment,
            R.anim.fragment_enter_from_right,
            R.anim.fragment_exit_to_left,
            R.anim.slide_out_right,
            R.anim.slide_out_right
        )

    }

    fun goToEscalateCaseFragment(case: Int) {
        val escalateCaseFragment = EscalateCaseFragment()
        val bundle = Bundle()
        bundle.putInt("case", case)
        escalateCaseFragment.arguments = bundle


        backStackManger.goTo(
            escalateCaseFragment,
            R.anim.fragment_enter_from_right,
            R.anim.fragment_exit_to_left,
            R.anim.slide_out_right,
            R.anim.slide_out_right
        )
    }

    /**
     * Opens the user picker with no arguments.
     */
    fun goToChooseUserFragment() {
        backStackManger.goTo(
            ChooseUsersFragment(),
            R.anim.fragment_enter_from_right,
            R.anim.fragment_exit_to_left,
            R.anim.slide_out_right,
            R.anim.slide_out_right
        )
    }

    fun startMessageStudentFragment() {


        // Passing false only checks for a cached draft message; a non-null result means one
        // exists.
        if (StorageUtils.checkIfDraftStudentMessageCached(false) != null) {


            val builder = AlertDialog.Builder(this)
            builder.setTitle("You have an unfinished message")
            val singleItems = arrayOf<CharSequence>("Continue with message", "Create new message", "Cancel")
            // Item indexes follow singleItems. Index 2, Cancel, matches no branch and only
            // dismisses the dialog.
            builder.setItems(singleItems,
                DialogInterface.OnClickListener { dialog, which ->
                    when (which) {
                        0 -> {
                            // Continuing opens the message screen without touching the draft.
                            backStackManger.goTo(
                                MessageStudentFragment(),
                                R.anim.fragment_slide_in_bottom,
                                R.anim.fragent_slide_out_top,
                                R.anim.slide_out_bottom,
                                R.anim.slide_out_bottom
                            )
                        }
                        1 -> {
                            // Called with true before the fresh screen opens, which the continue
                            // branch never does.
                            StorageUtils.checkIfDraftStudentMessageCached(true)
                            backStackManger.goTo(
                                MessageStudentFragment(),
                                R.anim.fragment_slide_in_bottom,
                                R.anim.fragent_slide_out_top,
                                R.anim.slide_out_bottom,
                                R.anim.slide_out_bottom
                            )
                        }

                    }

                    // Runs after any choice, so the dialog closes whichever item was picked.
                    dialog.dismiss()
                }).show()
        } else {

            backStackManger.goTo(
                MessageStudentFragment(),
                R.anim.fragment_slide_in_bottom,
                R.anim.fragent_slide_out_top,
                R.anim.slide_out_bottom,
                R.anim.slide_out_bottom
            )
        }
    }

    fun goToCreateIncidentScreen() {

        // Same draft pattern as messages, but continuing opens IncidentDetailsFragment with no
        // arguments, while a new incident starts from CreateIncidentFragment.
        if (StorageUtils.checkIfDraftIncidentCached(false) != null) {


            val builder = AlertDialog.Builder(this)
            builder.setTitle("You have an unfinished incident")
            val singleItems = arrayOf<CharSequence>("Continue with incident", "Create new incident", "Cancel")
            builder.setItems(singleItems,
                DialogInterface.OnClickListener { dialog, which ->
                    when (which) {
                        0 -> {
                            backStackManger.goTo(
                                IncidentDetailsFragment(),
                                R.anim.fragment_slide_in_bottom,
                                R.anim.fragent_slide_out_top,
                                R.anim.slide_out_bottom,
                                R.anim.slide_out_bottom
                            )
                        }
                        1 -> {
                            // Called with true only on the new-incident path, before
                            // CreateIncidentFragment opens.
                            StorageUtils.checkIfDraftIncidentCached(true)
                            backStackManger.goTo(
                                CreateIncidentFragment(),
                                R.anim.fragment_slide_in_bottom,
                                R.anim.fragent_slide_out_top,
                                R.anim.slide_out_bottom,
                                R.anim.slide_out_bottom
                            )
                        }

                    }

                    dialog.dismiss()
                }).show()
        } else {

            backStackManger.goTo(
                CreateIncidentFragment(),
                R.anim.fragment_slide_in_bottom,
                R.anim.fragent_slide_out_top,
                R.anim.slide_out_bottom,
                R.anim.slide_out_bottom
            )
        }
    }

    fun goToIncidentDetailsFragment(note: String, title: String) {

        val incidentDetailsFragment = IncidentDetailsFragment()

        val bundle = Bundle()
        // The details and title keys are what IncidentDetailsFragment receives when reached from
        // here; the draft path above passes none.
        bundle.putString("details", note)
        bundle.putString("title", title)
        incidentDetailsFragment.arguments = bundle


        backStackManger.goTo(
            incidentDetailsFragment,
            R.anim.fragment_enter_from_right,
            R.anim.fragment_exit_to_left,
            R.anim.slide_out_right,
            R.anim.slide_out_right
        )
    }

    override fun startAddUserFragment() {
        // IDashboardActivity callback that opens the add-user form.
        backStackManger.goTo(
            AddNewUserFragment(),
            R.anim.fragment_slide_in_bottom,
            R.anim.fragent_slide_out_top,
            R.anim.slide_out_bottom,
            R.anim.slide_out_bottom
        )
    }

    fun openLinkAccountsFragment() {
        backStackManger.goTo(
            LinkAccountsFragment(),
            R.anim.fragment_slide_in_bottom,
            R.anim.fragent_slide_out_top,
            R.anim.slide_out_bottom,
            R.anim.slide_out_bottom
        )
    }

    fun hideSystemUI() {
        // Enables regular immersive mode.
        // For "lean back" mode, remove SYSTEM_UI_FLAG_IMMERSIVE.
        // Or for "sticky immersive," replace it with SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        val decorView = window.decorView
        // The flags are combined with a bitwise or and replace the decor view's whole visibility
        // value in one assignment.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /*
  This method picks up when the long press has completed and shows the overlay screens
   */
    fun startLongPressGestureAnimation(
        case: MentorCase,
        view: View,
        type: Int,
        issue: Boolean
    ) {
        // A 50 ms vibration confirms the long press before the overlay appears.
        val v = (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        v.vibrate(50)
        // The overlay is added on top of flDashboardOverlay at the recorded touch height. It is
        // built with the application context, and type is passed through unchanged.
        binding.flDashboardOverlay.addView(MentorGestureOverlayView(MelrazoApplication.context, userTouchYPosition, case, view, type,
            View.OnClickListener {
            // The first callback restores the pressed row's opacity, hides the keyboard and opens
            // the case with ASSIGN_MENTOR.
            view.alpha = 1f
                GeneralUtils.closeSoftKeyboard(view)
                goToCaseScreen(
                    case,
                    issue,
                    MentorCaseFragment.USER_ACTIONS.ASSIGN_MENTOR
                )
            },
            View.OnClickListener {
                // The second callback does the same but opens the case with CHANGE_TITLE.
                view.alpha = 1f
                GeneralUtils.closeSoftKeyboard(view)
                goToCaseScreen(case, issue, MentorCaseFragment.USER_ACTIONS.CHANGE_TITLE)
            }
        ))
    }

    /**
     * Overload for a plain Case. It offers a single action and opens SpecificCaseFragment rather
     * than MentorCaseFragment.
     */
    fun startLongPressGestureAnimation(case: Case, view: View) {

        val v = (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        v.vibrate(50)

        binding.flDashboardOverlay.addView(
            GestureOverlayView(MelrazoApplication.context, userTouchYPosition, case, view,
                View.OnClickListener {
                    // This overlay restores visibility instead of alpha, then opens the case with
                    // CHANGE_TITLE.
                    view.visibility = View.VISIBLE
                    GeneralUtils.closeSoftKeyboard(view)
                    // The numeric id is turned into a string here and parsed back to an Int inside
                    // startSpecificCaseFragment.
                    startSpecificCaseFragment(
                        case.id.toString(),
                        MentorCaseFragment.USER_ACTIONS.CHANGE_TITLE
                    )
                }
            ))
    }
}
