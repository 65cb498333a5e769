/*
 * This screen creates or changes a four-digit PIN, which is typed twice. onCreateView binds
 * PincodeViewModel and registers the fragment as its view, so the view model's key handling calls
 * back into updateKey, clearRowOne and resetPins to update the four dots and slide the key row.
 * When both entries match, pinCreated handles two cases. If a PIN is already stored, it saves the
 * new one and pops back. On first setup, it passes the PIN on with or without fingerprint and
 * starts login, whose result comes back through beginDashboard.
 */
package com.melrazo.sportapp.fragment.pincode

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.melrazo.sportapp.R
import com.melrazo.sportapp.activity.BaseActivity
import com.melrazo.sportapp.activity.appSetup.AppSetupActivity
import com.melrazo.sportapp.api.CheckDetailsResponse
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentPincodeBinding
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.GeneralUtils
import com.melrazo.sportapp.utils.StorageUtils

class PincodeFragment : BaseFragment(), IPincodeFragment, IFingerPrintDialog {
    private lateinit var binding: FragmentPincodeBinding
    private lateinit var viewModel: PincodeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pincode, container, false)
        viewModel = ViewModelProviders.of(this).get(PincodeViewModel::class.java)
        // ViewModelProviders returns the same view model across configuration changes, so
        // reassigning view here points its callbacks at the current fragment instance.
        viewModel.view = this
        binding.viewModel = viewModel

        (activity as BaseActivity).setStatusBarColor(R.color.bg_pincode)

        return binding.root
    }

    /**
     * The number is the 1-based dot index, which equals the current entry's length. Any other
     * value, such as the 0 sent by backspace on an empty entry, changes no dot.
     */
    override fun updateKey(filled: Boolean, number: Int) {
        if (number == 1)
            view!!.findViewById<View>(R.id.view_key1).isSelected = filled
        if (number == 2)
            binding.viewKey2.isSelected = filled
        if (number == 3)
            binding.viewKey3.isSelected = filled
        if (number == 4)
            binding.viewKey4.isSelected = filled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cancel button is shown only when a PIN is already stored under "userPin", which
        // means the screen is changing an existing PIN.
        if(StorageUtils.checkIfExists("userPin")){
            binding.tvPinCancelBtn.visibility = View.VISIBLE
        }
    }

    /**
     * This is called after the fourth digit of the first entry. It clears all four dots so they
     * can show the confirmation entry, marks the stage label, then slides the key row out and back
     * in.
     */
    override fun clearRowOne() {
        updateKey(false, 1)
        updateKey(false, 2)
        updateKey(false, 3)
        updateKey(false, 4)
        binding.tvPincodeStage1.isSelected = true

        val animationMoveOut = AnimationUtils.loadAnimation(context, R.anim.pincode_move_out)
        animationMoveOut.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // The move-out animation has ended, so the row is placed at the root's right edge
                // before the move-in animation starts.
                binding.llKeys.x = binding.root.width.toFloat()

                val animationMoveIn = AnimationUtils.loadAnimation(context, R.anim.pincode_move_in)
                animationMoveIn.setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // This recentres the row horizontally. For example, with a root 1080 wide
                        // and a row 400 wide, x = 540 - 200 = 340.
                        binding.llKeys.x = (binding.root.width.toFloat() / 2) - (binding.llKeys.width / 2)
                    }

                    override fun onAnimationStart(animation: Animation?) {
                    }
                })

                binding.llKeys.startAnimation(animationMoveIn)
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        binding.llKeys.startAnimation(animationMoveOut)
    }

    /**
     * This clears the dots and the stage label so entry restarts from the first row. showDialog is
     * true only after the two entries differ.
     */
    override fun resetPins(showDialog: Boolean) {
        updateKey(false, 1)
        updateKey(false, 2)
        updateKey(false, 3)
        updateKey(false, 4)
        binding.tvPincodeStage1.isSelected = false
        if (showDialog)
            DialogUtils.createNegativeDialog(binding.root.context, getString(R.string.dialog_pins_different), null)

    }

    override fun pinCreated(pin: String) {
        // If a PIN is stored, the user is changing it, so the PIN is saved and the screen closes.
        // Otherwise this is first setup, and the PIN goes to AppSetupActivity.
        if(viewModel.pinAlreadyExists(context)){
            StorageUtils.storePin(pin)
            fragmentManager?.popBackStack()
        }else{
            // Without usable fingerprint hardware, the PIN is passed on with fingerprint off and
            // login starts at once. Otherwise, the dialog's choice arrives later in useFingerPrint
            // or usePin.
            if (!GeneralUtils.checkIfFingerPrintCanBeUsed(context!!)) {
                (activity as AppSetupActivity).pinCreated(pin, false)
                viewModel.logUserIn()
            }else{
                DialogUtils.createFingerPrintDialog(context!!, this)
            }
        }
    }

    /**
     * pin1 still holds the confirmed PIN here, because verifyPins clears it only on a mismatch.
     */
    override fun useFingerPrint() {
        with(appSetupViewModel) {
            pinCreated(viewModel.pin1, true)
            viewModel.logUserIn()
        }
    }

    override fun usePin() {
        with(appSetupViewModel) {
            pinCreated(viewModel.pin1, false)
            viewModel.logUserIn()
        }
    }


    /**
     * This is reached from PincodeViewModel.requestComplete once the login check succeeds.
     */
    override fun beginDashboard(body: CheckDetailsResponse) {
        appSetupActivity.beginDashboard(body)
    }

    override fun goBack() {
        fragmentManager?.popBackStack()
    }
}
