/*
 * Hosts the reminder form: it inflates the data-bound layout and binds SetReminderViewModel with
 * the int 'case' argument as a string. From then on, the view model drives it through the date
 * picker, the animated done button and full binding refreshes.
 */
package com.melrazo.sportapp.fragment.setReminder

import android.app.DatePickerDialog
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.R
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentSetReminderBinding

import java.util.Calendar

class SetReminderFragment : BaseFragment(), ISetReminderFragment {

    private lateinit var viewModel : SetReminderViewModel
    private lateinit var binding: FragmentSetReminderBinding

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_reminder, container, false)
        viewModel = ViewModelProviders.of(this).get(SetReminderViewModel::class.java)
        // Arguments must be non-null or the !! throws.
        viewModel.init(this, arguments?.getInt("case")?.toString()!!)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun showDatePickerDialog(listener : DatePickerDialog.OnDateSetListener) {
        val currentCalDate = Calendar.getInstance()
        // The picker opens on tomorrow, while a minDate of the current time still allows today to
        // be chosen.
        currentCalDate.add(Calendar.DATE, 1)
        val year = currentCalDate.get(Calendar.YEAR)
        val month = currentCalDate.get(Calendar.MONTH)
        val day = currentCalDate.get(Calendar.DATE)

        val datePickerDlg = DatePickerDialog(context, listener, year, month, day)
        val datePicker = datePickerDlg.datePicker
        datePicker.minDate = System.currentTimeMillis()
        datePickerDlg.show()
    }

    override fun showDoneButton(show : Boolean) {
        // The visibility checks stop the relative translationYBy animations from stacking. Showing
        // places the button at the root's bottom edge, then after 50 ms slides it up by its own
        // height.
        if (show && binding.tvSetReminder.visibility != View.VISIBLE) {
            binding.tvSetReminder.y = binding.root.height.toFloat()
            binding.tvSetReminder.visibility = View.VISIBLE
            binding.tvSetReminder.postDelayed({binding.tvSetReminder.animate().translationYBy(-(binding.tvSetReminder.height).toFloat()).setDuration(300).start()}, 50)
        }

        else if (!show && binding.tvSetReminder.visibility == View.VISIBLE) {
            // Hiding slides the button back down over 300 ms and only then marks it invisible, so
            // the delay matches the animation length.
            binding.tvSetReminder.animate().translationYBy((binding.tvSetReminder.height).toFloat()).setDuration(300).start()
            binding.tvSetReminder.postDelayed({binding.tvSetReminder.visibility = View.INVISIBLE}, 300)
        }
    }

    override fun invalidate() {
        binding.invalidateAll()
    }
}
