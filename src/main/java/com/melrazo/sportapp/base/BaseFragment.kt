/*
 * Base fragment that lazily looks up its host activity and that activity's view models, and
 * implements the close and dialog callbacks a view model can call. Each lazy property casts on
 * first use, so it must first be read while attached to the matching activity. After that the
 * result stays cached.
 */
package com.melrazo.sportapp.base

import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.Fragment
import com.melrazo.sportapp.activity.DashBoardActivity
import com.melrazo.sportapp.activity.DashboardViewModel
import com.melrazo.sportapp.activity.appSetup.AppSetupActivity
import com.melrazo.sportapp.activity.appSetup.AppSetupViewModel
import com.melrazo.sportapp.utils.DialogUtils
import com.melrazo.sportapp.utils.GeneralUtils

open class BaseFragment : Fragment(), IBaseFragment {
    val dashboardViewModel: DashboardViewModel by lazy { ViewModelProviders.of(activity as DashBoardActivity).get(DashboardViewModel::class.java) }
    val appSetupActivity by lazy { activity as AppSetupActivity }
    val dashboardActivity by lazy { activity as DashBoardActivity }

    protected val appSetupViewModel by lazy { ViewModelProviders.of(appSetupActivity).get(AppSetupViewModel::class.java) }

    /**
     * Hides the keyboard through the root view, if one exists, before popping the back stack.
     */
    override fun closeFragment() {
        view?.let {
            GeneralUtils.closeSoftKeyboard(it)
        }
        fragmentManager?.popBackStack()
    }

    override fun showNegativeDialog(message: String?) {
        DialogUtils.createNegativeDialog(context, message, null)
    }

    override fun showNetworkDialog(body: String?) {
        DialogUtils.createNetworkUnavailableDialog(context, null, body)
    }
}
