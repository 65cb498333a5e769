/*
 * Inflates the create-incident screen through data binding, connects it to a
 * CreateIncidentViewModel, and carries out the view-side actions that view model asks for. As the
 * note and title change, the view model calls showDoneButton, which slides tvMessageStudent up
 * from the bottom of the root or back down. On done, goToIncidentDetailsFragment hides the
 * keyboard and passes both strings to dashboardActivity.
 */
package com.melrazo.sportapp.fragment.createIncident

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.R
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentCreateIncidentBinding
import com.melrazo.sportapp.utils.GeneralUtils

class CreateIncidentFragment : BaseFragment(), ICreateIncidentFragment {
    private lateinit var binding: FragmentCreateIncidentBinding
    private lateinit var viewModel: CreateIncidentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_incident, container, false)
        viewModel = ViewModelProviders.of(this).get(CreateIncidentViewModel::class.java)
        // The view must be set before binding.viewModel, because the note and title setters call
        // textChanged, which reads the lateinit view and would throw if the binding wrote them
        // first.
        viewModel.view = this
        binding.viewModel = viewModel

        return binding.getRoot()
    }

    override fun showDoneButton(show: Boolean) {
        // Nothing to do when the message is already in the requested state
        if ( (show && (binding.tvMessageStudent.visibility == View.VISIBLE)) || !show && (binding.tvMessageStudent.visibility != View.VISIBLE))
            return
        if (show) {
            // Setting y to the root's height puts the message just below the bottom edge. With a
            // root of 800 and a message of 100, it ends at y 700 after the upward move. The 50 ms
            // delay lets layout measure its height first.
            binding.tvMessageStudent.y = binding.root.height.toFloat()
            binding.tvMessageStudent.visibility = View.VISIBLE
            binding.tvMessageStudent.postDelayed({
                    binding.tvMessageStudent
                            .animate()
                            .translationYBy(-binding.tvMessageStudent.height.toFloat())
                            .setDuration(300)
                            .start()

            }, 50)
        } else {
            binding.tvMessageStudent.animate().translationYBy(binding.tvMessageStudent.height.toFloat()).setDuration(300).start()
            // It becomes INVISIBLE only after 300 ms, which matches the slide-out duration, so the
            // slide stays visible.
            binding.tvMessageStudent.postDelayed({
                binding.tvMessageStudent.visibility = View.INVISIBLE
            }, 300)
        }

    }

    override fun goToIncidentDetailsFragment(note: String, title: String) {
        GeneralUtils.closeSoftKeyboard(view!!)
        dashboardActivity.goToIncidentDetailsFragment(note, title)
    }
}
