/*
 * Shows the settings screen, binding its layout to a SettingsViewModel and giving that model this
 * fragment as its ISettingsFragment view. On creation it draws three toggle icons (fingerprint,
 * notifications, hidden text) from the model's stored state. It then hides or relabels rows
 * according to the permission string in dashboardViewModel.details. Navigation goes through
 * DashBoardActivity, support opens through the Intercom client, and logout waits for a snackbar
 * confirmation.
 */
package com.melrazo.sportapp.fragment.settings

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.R
import com.melrazo.sportapp.activity.DashBoardActivity
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentSettingsBinding
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.StorageUtils

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

/**
 * Settings Screen
 */

class SettingsFragment : BaseFragment(), ISettingsFragment {
    private lateinit var binding: FragmentSettingsBinding
    private lateinit var viewModel: SettingsViewModel

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        viewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
        binding.viewModel = viewModel
        // The model gets the inflated view's context and a reference to this fragment, so it can
        // reach ISettingsFragment methods such as the switch redraws.
        viewModel.context = binding.root.context
        viewModel.view = this
        // These calls must come after binding and viewModel are assigned, because each reads both
        // lateinit fields and would throw UninitializedPropertyAccessException if called earlier.
        switchFingerPrintPressed()
        switchNotifications()
        switchHiddenTextPressed()
        setupForMentor()

        return binding.root
    }

    /**
     * The permission match is exact and case-sensitive. "mentor" and "admin" both hide the
     * hidden-text row, and "admin" also hides notifications. Any other value, including an
     * unexpected spelling, hides the link-account, message-us and help-center rows.
     */
    private fun setupForMentor() {
        if (dashboardViewModel.details.permission.permission == "mentor") {
            binding.ivHiddenText.visibility = View.GONE
            binding.root.findViewById<View>(R.id.tv_hidden_text).visibility = View.GONE
            // The "Admin hub" label is used only when both adminToken and authToken are stored.
            // Otherwise the layout's own label stays.
            if (StorageUtils.checkIfExists("adminToken") && StorageUtils.checkIfExists("authToken")) {
                binding.tvLinkAccount.text = "Admin hub"
            }
        } else if (dashboardViewModel.details.permission.permission == "admin") {
            binding.ivHiddenText.visibility = View.GONE
            binding.root.findViewById<View>(R.id.tv_hidden_text).visibility = View.GONE
            // The default admin label is set first, so it changes to "Mentor hub" only when both
            // tokens are stored.
            binding.tvLinkAccount.text = "Link mentor account"
            binding.ivNotifications.visibility = View.GONE
            binding.root.findViewById<View>(R.id.tv_notifications).visibility = View.GONE
            if (StorageUtils.checkIfExists("adminToken") && StorageUtils.checkIfExists("authToken")) {
                binding.tvLinkAccount.text = "Mentor hub"
            }
        } else {
            binding.rlLinkAccount.visibility = View.GONE
            binding.rlMessageUs.visibility = View.GONE
            binding.tlHelpCenter.visibility = View.GONE
        }
    }

    /**
     * Each legal page opens in the activity's webview with a title and a URL passed through
     * MelrazoApiService.apiUrl. The cast throws ClassCastException if the fragment is hosted by
     * another activity.
     */
    override fun openPrivacy() {
        (activity as DashBoardActivity).openWebview("Privacy", MelrazoApiService.apiUrl("https://api.sportclub.example/1.0/privacypolicy?permission=user"))
    }

    override fun openAbout() {
        (activity as DashBoardActivity).openWebview("About", MelrazoApiService.apiUrl("https://api.sportclub.example/1.0/about?permission=user"))
    }

    override fun openTerms() {
        (activity as DashBoardActivity).openWebview("Terms", MelrazoApiService.apiUrl("https://api.sportclub.example/1.0/terms?permission=user"))
    }

    override fun openUserDetailsFragment() {
        // The soft keyboard is closed before switching fragments, so it does not stay open over
        // the next screen.
        GeneralUtils.closeSoftKeyboard(binding.root)
        (activity as DashBoardActivity).startUserDetailsFragment()
    }

    override fun openChangePinFragment() {
        GeneralUtils.closeSoftKeyboard(binding.root)
        (activity as DashBoardActivity).startChangePinFragment()
    }

    override fun openChangePasswordFragment() {
        GeneralUtils.closeSoftKeyboard(binding.root)
        (activity as DashBoardActivity).startChangePasswordFragment()
    }

    /**
     * Both isSelected and the drawable follow the stored fingerprint flag, so calling this again
     * after the flag changes redraws the icon.
     */
    override fun switchFingerPrintPressed() {
        if (viewModel.isFingerprintEnabled(binding.root.context)) {
            binding.ivFingerprint.isSelected = true
            binding.ivFingerprint.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_fingerprint_selected))
        } else {
            binding.ivFingerprint.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_fingerprint))
            binding.ivFingerprint.isSelected = false
        }
    }

    /**
     * Notifications are shown by tint, not by swapping drawables. The icon is tinted with
     * iv_notifications when enabled and grey when disabled, using SRC_ATOP.
     */
    override fun switchNotifications() {
        if (viewModel.isNotificationsEnabled(binding.root.context)) {
            binding.ivNotifications.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.iv_notifications), PorterDuff.Mode.SRC_ATOP)
            binding.ivNotifications.isSelected = true
        } else {
            binding.ivNotifications.isSelected = false
            binding.ivNotifications.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.intercom_image_preview_grey), android.graphics.PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun switchHiddenTextPressed() {
        if (viewModel.isHiddenTextEnabled(binding.root.context)) {
            binding.ivHiddenText.isSelected = true
            // A null filter removes any earlier grey tint, so the icon shows its own colors again.
            binding.ivHiddenText.setColorFilter(null)
        } else {
            binding.ivHiddenText.isSelected = false
            binding.ivHiddenText.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.intercom_image_preview_grey), android.graphics.PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun goBackToDashboard() {
        // The !! throws NullPointerException if this runs while the fragment is not attached to a
        // fragment manager.
        fragmentManager!!.popBackStack()
    }

    override fun updateParentFragment() {

    }

    override fun openIntercom() {
        val detailResponse = dashboardViewModel.details
        // If intercom or its customKeys is null, nothing happens: no registration and no
        // messenger.
        detailResponse.intercom?.let { intercom ->
            intercom.customKeys?.let { intercomCustomKeys ->
                val userAttributes = UserAttributes.Builder()
                        .withCustomAttributes(hashMapOf<String, Any?>().apply {
                            // school, permission and type are added only when non-null. platform
                            // is always "android", and dfe is put even when it is null.
                            intercomCustomKeys.school?.let {
                                put("school", intercomCustomKeys.school)
                            }
                            intercomCustomKeys.permission?.let {
                                put("permission", intercomCustomKeys.permission)
                            }
                            intercomCustomKeys.type?.let {
                                put("type", intercomCustomKeys.type)
                            }
                            put("platform", "android")
                            put("dfe", intercomCustomKeys.dfe)
                        })
                        .build()
                // The user is registered as identified, using details.user.id as a string, before
                // the messenger is shown, so the messenger opens with these attributes attached.
                val registration = Registration.create()
                        .withUserAttributes(userAttributes)
                        .withUserId(dashboardViewModel.details.user.id.toString())
                Intercom.client().registerIdentifiedUser(registration)
                Intercom.client().displayMessenger()
            }
        }
    }

    override fun linkMentorAccounts() {
        dashboardActivity.openLinkAccountsFragment()
    }

    override fun openLinkedAccount() {
        dashboardActivity.goToLinkedAccount()
    }

    override fun openSupportCenter() {
        Intercom.client().displayHelpCenter()
    }

    override fun logUserOut() {
        val snackbar = Snackbar.make(binding.root, R.string.snackbar_logout, Snackbar.LENGTH_SHORT)
        // setDuration(5000) replaces LENGTH_SHORT, so the snackbar stays for 5 seconds. Logout
        // runs only if the user taps the action.
        snackbar.setDuration(5000)
        snackbar.setAction(R.string.logout) {
            (activity as DashBoardActivity).logout()
        }
        snackbar.show()
    }

}
