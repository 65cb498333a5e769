/*
 * Shows admin statistics as views built at run time. The fragment inflates its binding, takes a
 * view model scoped to the dashboard activity and registers itself with it. Stat fields passed to
 * updateDashboardWithValues become header rows and cards placed three to a row. Navigation to
 * details, settings and the student message editor goes through one helper that closes the
 * keyboard and swaps fragments in the fl_dashboard container. The date pickers report chosen dates
 * to the listener the caller passes.
 */
package com.melrazo.sportapp.fragment.adminDashboard

import android.app.DatePickerDialog
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.melrazo.sportapp.BackStackManager
import com.melrazo.sportapp.R
import com.melrazo.sportapp.api.AdminStatField
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentAdminDashboardBinding
import com.melrazo.sportapp.fragment.settings.SettingsFragment
import com.melrazo.sportapp.utils.GeneralUtils

import java.util.Calendar

class AdminDashboardFragment : BaseFragment(), IAdminDashboard {

    private lateinit var binding: FragmentAdminDashboardBinding
    private lateinit var viewModel: AdminDashboardViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_dashboard, container, false)
        // Scoped to the activity, so the same instance and its data survive this fragment being
        // replaced and created again.
        viewModel = ViewModelProviders.of(dashboardActivity).get(AdminDashboardViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.adminDashboardStarted(this, binding.root.context)

        return binding.root
    }

    override fun updateDataSet() {
        binding.invalidateAll()
        // the app-icon shortcut handed on by the dashboard: edit the message once it has loaded
        if (arguments?.get("shortcutAction") != null) {
            // Cleared before navigating, so a later updateDataSet does not open the editor a
            // second time.
            arguments = null
            showEditStudentMessageView()
        }
    }

    override fun showEditStudentMessageView() {
        goTo(EditStudentMessageFragment())
    }

    override fun openSettings() {
        goTo(SettingsFragment())
    }

    override fun startDetailsFragment() {
        goTo(AdminDetailsFragment())
    }

    private fun goTo(fragment: BaseFragment) {
        GeneralUtils.closeSoftKeyboard(binding.root)
        // Needs the fragment to be attached, because fragmentManager!! throws otherwise.
        BackStackManager(R.id.fl_dashboard, fragmentManager!!)
            .goTo(fragment,
                R.anim.fragment_enter_from_right, R.anim.fragment_exit_to_left,
                R.anim.slide_out_right, R.anim.slide_out_right)
    }

    override fun showTimePicker(fromPicker: Boolean, listener: DatePickerDialog.OnDateSetListener) {
        val calendar = Calendar.getInstance()
        // the range starts a year ago by default
        if (fromPicker) calendar.add(Calendar.YEAR, -1)

        // Calendar months count from 0, as DatePickerDialog expects, so no adjustment is needed.
        DatePickerDialog(context, listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE)).show()
    }

    override fun updateDashboardWithValues(data: Array<AdminStatField>) {
        // the picked dates are shown with the values they were requested with
        binding.invalidateAll()
        // Clears earlier rows, so each update replaces the contents instead of appending to them.
        binding.llAdminDashboardContents.removeAllViews()

        for (field in data) {
            // valueOf needs the type text to match an enum constant name exactly, case included,
            // or it throws.
            when (FIELD_TYPE.valueOf(field.type)) {
                FIELD_TYPE.header -> createHeaderField(field)
                FIELD_TYPE.values -> createDataField(field)
                // Bar charts add no view.
                FIELD_TYPE.barChart -> {
                }
            }
        }
    }

    private fun createHeaderField(field: AdminStatField) {
        val root = layoutInflater.inflate(R.layout.view_admin_dash_sub_title, binding.llAdminDashboardContents, false)
        root.findViewById<TextView>(R.id.tv_admin_dash_sub).text = field.title

        // With no url, the details icon is hidden and no click listener is set.
        if (field.url.isEmpty()) {
            root.findViewById<ImageView>(R.id.iv_admin_dash_details).visibility = View.GONE
        } else {
            root.setOnClickListener {
                viewModel.userDetailsSelected(field.url, it.context)
            }
        }

        binding.llAdminDashboardContents.addView(root)
    }

    private fun createDataField(field: AdminStatField) {
        // 125 dp converted to pixels; at density 2.0 that is 250.
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 125.0f, resources.displayMetrics).toInt()
        lateinit var row: LinearLayout

        // three cards a row
        for ((index, stats) in field.values.withIndex()) {
            // Indexes 0, 3 and 6 open new rows, so seven values give rows of three, three and one;
            // row is always assigned at index 0 before it is used.
            if (index % 3 == 0) {
                row = LinearLayout(context)
                row.weightSum = 3.0f
                binding.llAdminDashboardContents.addView(row)
            }

            val root = layoutInflater.inflate(R.layout.view_admin_dash_data_field, row, false)
            root.findViewById<TextView>(R.id.tv_admin_dash_stat).text = stats.cases.toString()
            root.findViewById<TextView>(R.id.tv_admin_dash_stat_title).text = stats.category
            // Zero width and a weight of 1 out of a weight sum of 3 make each card a third of the
            // row, even in a short last row.
            root.layoutParams = LinearLayout.LayoutParams(0, height, 1.0f)
            row.addView(root)
        }
    }
}
