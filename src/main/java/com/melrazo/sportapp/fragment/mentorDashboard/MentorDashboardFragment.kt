/*
 * Shows a mentor's cases in a swipeable tab pager of student, parent and incident lists. When the
 * view is created, it builds the binding, starts the view model with the user from the shared
 * dashboard view model and asks it for cases. The view model answers through
 * IMentorDashboardFragment with populateViewPager or one of the error dialogs. While the fragment
 * is resumed, a back-stack listener reloads the cases on every stack change, so returning from
 * another screen refreshes the tabs. The first successful load builds the adapter and animates the
 * tab strip in; later loads only swap the page list.
 */
package com.melrazo.sportapp.fragment.mentorDashboard

import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.melrazo.sportapp.BackStackManager
import com.melrazo.sportapp.R
import com.melrazo.sportapp.adapter.CustomViewPagerAdapter
import com.melrazo.sportapp.api.MentorCase
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentMentorDashboardBinding
import com.melrazo.sportapp.fragment.mentorDashboard.mentorCaseList.CaseListFragment
import com.melrazo.sportapp.fragment.settings.SettingsFragment
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.GeneralUtils

class MentorDashboardFragment : BaseFragment(), IMentorDashboardFragment {

    private lateinit var viewModel: MentorDashboardViewModel
    private lateinit var binding: FragmentMentorDashboardBinding
    private var adapter: CustomViewPagerAdapter? = null
    /**
     * Also marks whether the adapter and tabs have been set up; it turns true on the first
     * populateViewPager and is never reset, so later loads go through adapter.update.
     */
    private var animated: Boolean = false
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mentor_dashboard, container, false)
        viewModel = ViewModelProviders.of(this).get(MentorDashboardViewModel::class.java)
        // The view model's user and view must be set here, before retrieveAllCases below, because
        // both are lateinit there.
        viewModel.init(dashboardViewModel.details.user, binding.root.context, this)
        binding.viewModel = viewModel
        dashboardActivity.hideSystemUI()
        this.viewModel.retrieveAllCases()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        watchBackStack()
    }

    // the listener added at resume is removed at pause, so each resume leaves one
    override fun onPause() {
        backStackListener?.let { fragmentManager?.removeOnBackStackChangedListener(it) }
        super.onPause()
    }

    private fun watchBackStack() {
        // On each stack change, such as popping the settings screen, the listener reloads the
        // cases and reapplies the full-screen decor flags and hidden system UI.
        backStackListener = object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                try {
                    viewModel.retrieveAllCases()
                    activity?.window?.decorView?.systemUiVisibility = GeneralUtils.fullScreenWindowDecor()
                    dashboardActivity.hideSystemUI()
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }

            }
        }
        fragmentManager?.addOnBackStackChangedListener(backStackListener!!)
    }

    /*
     |--------------------------------------------------------------------------
     |	Implementation of Fragment Interface
     |--------------------------------------------------------------------------
     */

    override fun showErrorDialog() {
        // With no context attached, no dialog is shown; cancelling the dialog retries the load,
        // which can bring this dialog back if it fails again.
        context?.let {
            DialogUtils.createNegativeDialog(it, null, DialogInterface.OnCancelListener {
                viewModel.retrieveAllCases()
            })
        }
    }

    override fun showNetworkErrorDialog() {
        DialogUtils.createNetworkUnavailableDialog(binding.root.context, DialogInterface.OnCancelListener {
            viewModel.retrieveAllCases()
        })
    }

    override fun populateViewPager(sudentCases: List<MentorCase>, parentCases: List<MentorCase>, incidentList: List<MentorCase>) {
        // Pages are ordered student, parents (only when there are parent cases), then incidents,
        // so the incident page sits at index 1 or 2.
        val fragmentlist = ArrayList<Fragment>()
        fragmentlist.add(
            CaseListFragment()
                .updateList(
                    dashboardViewModel.details.keys.user,
                    sudentCases,
                    CustomViewPagerAdapter.PAGE_STUDENT
                ))

        if (parentCases.isNotEmpty()) {

            fragmentlist.add(CaseListFragment().updateList(
                getString(R.string.tab_title_parents),
                parentCases,
                CustomViewPagerAdapter.PAGE_PARENT
            ))

        }


        fragmentlist.add(CaseListFragment().updateList(
            getString(R.string.tab_title_incidents),
            incidentList,
            CustomViewPagerAdapter.PAGE_ISSUES))


        if (!animated) {
            // The visible-page count is decided only on this first load, from the screen width and
            // whether the parent tab exists.
            adapter =  CustomViewPagerAdapter(fragmentlist, fragmentManager!!, howManPagesCanFitOnTheScreen(parentCases.isNotEmpty()))
            binding.vpDashboard.adapter = adapter
            // Three covers every page, since at most three are ever built.
            binding.vpDashboard.offscreenPageLimit = 3
            binding.slidingTabs.setupWithViewPager(binding.vpDashboard)

            // The strip is moved up by its own height and made visible, then its translationY is
            // animated to its height over 5000 ms.
            binding.slidingTabs.y = binding.slidingTabs.y - binding.slidingTabs.height
            binding.slidingTabs.visibility = View.VISIBLE
            binding.slidingTabs.animate()
                .setDuration(5000)
                .translationY(binding.slidingTabs.height.toFloat())
                .start()
            animated = true

        } else {
            adapter?.update(fragmentlist)
        }

        // Index 1 is the parent tab when present and otherwise the incidents tab, so an empty
        // student list opens on the next page without animation.
        if (sudentCases.isEmpty()) {
            binding.vpDashboard.setCurrentItem(1, false)
        }
        // This runs on every load, after the tabs are set up, so the typeface reaches each current
        // tab.
        setTabFont()
        // This runs last, so the incident screen opens over a dashboard whose pages are already
        // built.
        checkIfUserActionIsRequired()

    }

    // The app-icon shortcut handed on by the dashboard: create an incident once the cases have loaded
    private fun checkIfUserActionIsRequired() {
        if (arguments?.get("shortcutAction") != null) {
            // Clearing arguments makes the shortcut fire once; later loads triggered by back-stack
            // changes find null and skip it.
            arguments = null
            dashboardActivity.goToCreateIncidentScreen()
        }
    }

    private fun howManPagesCanFitOnTheScreen(showParent: Boolean): Int {
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // This is the squared screen width in inches, not a diagonal. For example, 1080 px at 420
        // dpi gives about 2.57 in, squared 6.6, so one page. 1600 px at 160 dpi gives 10 in,
        // squared 100, so three pages with a parent tab or two without.
        val screenInches = Math.pow((dm.widthPixels.toDouble()) / dm.xdpi.toDouble(), 2.0)

        return when {
            screenInches <= 15 -> 1
            screenInches > 30 && showParent -> 3
            else -> 2
        }
    }

    private fun setTabFont() {
        // Walks the TabLayout's first child, which is expected to hold one ViewGroup per tab, and
        // gives every TextView inside a tab the semibold font loaded from assets.
        val vg = binding.slidingTabs.getChildAt(0) as ViewGroup
        for (j in 0 until vg.childCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            for (i in 0 until vgTab.childCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = Typeface.createFromAsset(context?.assets, "font/Proxima-Nova-SemiBold.otf")
                }
            }
        }
    }


    override fun openSettingsScreen() {
        // view!! limits this to while the fragment's view exists; the keyboard is closed before
        // SettingsFragment is shown in fl_dashboard with enter, exit and pop animations.
        GeneralUtils.closeSoftKeyboard(view!!)
        BackStackManager(R.id.fl_dashboard, fragmentManager!!)
            .goTo(SettingsFragment(),
                R.anim.fragment_enter_from_right, R.anim.fragment_exit_to_left,
                R.anim.slide_out_right, R.anim.slide_out_right)
    }


    override fun showSettingsButton(show: Boolean) {
        // true shows the burger icon and false shows the close icon.
        if (show) {
            binding.ivSettings.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_burger))
        } else {
            binding.ivSettings.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_settings_close))
        }
    }

}
