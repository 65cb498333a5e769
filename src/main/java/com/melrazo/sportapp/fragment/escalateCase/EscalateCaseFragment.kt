/*
 * Shows the escalate-case screen. It inflates the bound layout, gets the view model from this
 * fragment's ViewModelProvider, gives it this fragment to close or to show a dialog on, and binds
 * it to the layout.
 */
package com.melrazo.sportapp.fragment.escalateCase

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melrazo.sportapp.R
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentEscalateCaseBinding

class EscalateCaseFragment : BaseFragment(){

    private lateinit var viewModel: EscalateCaseViewModel
    private lateinit var binding: FragmentEscalateCaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_escalate_case, container, false)
        viewModel = ViewModelProviders.of(this).get(EscalateCaseViewModel::class.java)

        // The case id is read as an Int from the "case" argument and passed on as a string, so
        // arguments must be set or the !! throws.
        viewModel.init(this, (arguments!!.getInt("case")).toString())

        binding.viewModel = viewModel
        return binding.root
    }

}
