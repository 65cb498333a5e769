/*
 * Hosts the resolve-case screen. It binds ResolveCaseViewModel to the layout, reads the case id
 * from the "case" argument, and carries out the screen operations the view model asks for.
 * Category picking reuses a chooser screen through a view model scoped to the dashboard activity.
 * This fragment observes the chooser's selected value and forwards it to categorySelected. The
 * resolve button slides in from the bottom once a category exists. After a successful request, two
 * back-stack entries are popped to return to the dashboard.
 */
package com.melrazo.sportapp.fragment.resolveCase

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrazo.sportapp.R
import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentResolveCaseBinding
import com.melrazo.sportapp.fragment.selectUser.ChooseUsersViewModel
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.GeneralUtils

class ResolveCaseFragment : BaseFragment(), IResolveCaseFragment {

    private lateinit var viewModel: ResolveCaseViewModel
    private lateinit var binding: FragmentResolveCaseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_resolve_case,
            container,
            false
        )

        viewModel = ViewModelProviders.of(this).get(ResolveCaseViewModel::class.java)
        // The arguments must carry an Int under "case"; if the arguments are missing, this throws.
        viewModel.init(this, arguments!!.getInt("case"))

        binding.viewModel = viewModel

        return binding.root
    }

    override fun openSelectCategoryScreen() {
        val view = view ?: throw NullPointerException()
        GeneralUtils.closeSoftKeyboard(view)

        // Scoping this to the activity lets the chooser fragment and this fragment share one
        // instance and its selection.
        val model = ViewModelProviders.of(dashboardActivity)
            .get(ChooseUsersViewModel::class.java)
        model.setup(ChooseUsersViewModel.DataType.CATEGORY, false, caseId)

        dashboardActivity.goToChooseUserFragment()

        // Removing earlier observers first stops repeated opens from registering duplicate
        // callbacks for a single selection.
        model.selectedUser.removeObservers(this)
        model.selectedUser.observe(this, object : Observer<SimpleUser> {
            override fun onChanged(user: SimpleUser?) {
                if (user != null) {
                    // The chosen item's id becomes the category, and its name fills the selection
                    // label.
                    viewModel.categorySelected(user.id)
                    binding.tvSelectedMentor.text = user.fullName
                }
            }
        })
    }

    /**
     * This is read from the arguments on each access and throws if the arguments are missing.
     */
    private val caseId: Int
        get() = arguments?.getInt("case") ?: throw NullPointerException()

    override fun showResolveButton(show: Boolean) {
        if (show && binding.tvReassignUser.visibility != View.VISIBLE) {
            val root = binding.root

            // The button is placed at the root's bottom edge, then slid up by its own height over
            // 300 ms after a 50 ms delay. The visibility checks make repeated calls with the same
            // flag do nothing.
            binding.tvReassignUser.y = root.height.toFloat()
            binding.tvReassignUser.visibility = View.VISIBLE
            binding.tvReassignUser.postDelayed({
                binding.tvReassignUser.animate()
                    .translationYBy(-binding.tvReassignUser.height.toFloat())
                    .setDuration(300)
                    .start()
            }, 50)
        } else if (!show && binding.tvReassignUser.visibility == View.VISIBLE) {
            binding.tvReassignUser.animate()
                .translationYBy(binding.tvReassignUser.height.toFloat())
                .setDuration(300)
                .start()

            // The button is hidden only after the 300 ms slide-out ends, which matches the
            // animation duration.
            binding.tvReassignUser.postDelayed({
                binding.tvReassignUser.visibility = View.INVISIBLE
            }, 300)
        }
    }

    override fun goBackToDash() {
        val view = view ?: throw NullPointerException()
        GeneralUtils.closeSoftKeyboard(view)

        // Shows a success dialog, then pops two back-stack entries with no transition to return to
        // the dashboard.
        val message = getString(R.string.case_resolved)
        val dialogTitle = getString(R.string.positive_dialog_title)
        DialogUtils.createPositiveDialog(message, dialogTitle, context, null)

        (fragmentManager ?: throw NullPointerException()).popBackStack()
        (fragmentManager ?: throw NullPointerException()).popBackStack()

        (activity ?: throw NullPointerException()).overridePendingTransition(0, 0)
    }
}
