/*
 * Builds a details screen from the detail fields stored in the activity-scoped
 * AdminDashboardViewModel, adding views to one container in the order the fields arrive. Header
 * fields become subtitle rows, which can be tapped to fetch and open deeper details when they
 * carry a url. Value fields become tiles laid out three to a row.
 */
package com.melrazo.sportapp.fragment.adminDashboard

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
import com.melrazo.sportapp.R
import com.melrazo.sportapp.api.AdminStatField
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentAdminDetailsBinding
import com.melrazo.sportapp.view.MelrazoTextView

class AdminDetailsFragment: BaseFragment()
{
    private lateinit var binding: FragmentAdminDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_details, container, false)
        // The ViewModel comes from the activity, not the fragment, so it is the same instance
        // whose detailsDataReady filled details before this fragment was started.
        binding.setViewModel(ViewModelProviders.of(this.dashboardActivity).get(AdminDashboardViewModel::class.java))

        populateContents()
        return this.binding.root
    }

    private fun populateContents()
    {
        val viewModel = this.binding.viewModel!!

        // An empty details array leaves the container empty.
        for( field in viewModel.details)
        {
            // valueOf throws IllegalArgumentException for a type string that matches no FIELD_TYPE
            // constant, and constants other than header and values are skipped.
            val type = FIELD_TYPE.valueOf(field.type)
            when(type)
            {
                FIELD_TYPE.header -> createHeaderField(field)
                FIELD_TYPE.values -> createDataField(field)
                else -> {}
            }
        }
    }

    private fun createDataField(field: AdminStatField)
    {
        val vContainer = binding.llAdminDashboardContents

        // x is the slot index of the previous tile, so starting at 2 makes the first stat open a
        // new row. With five stats, stats 1 to 3 fill the first row and 4 and 5 the second, whose
        // third slot stays empty.
        var x = 2
        var container: LinearLayout? = null

        for( stats in field.values )
        {
            // New line
            if( x == 2)
            {
                container = LinearLayout(this.context)
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // A weight sum of 3 with each tile weighted 1 gives every tile a third of the
                // width, even in a short last row.
                container.weightSum = 3.0f
            }

            // This return is never taken because x starts at 2, but it lets the compiler treat
            // container as non-null below.
            if( container == null) return
            var root = layoutInflater.inflate(R.layout.view_admin_dash_data_field, null)

            root.findViewById<TextView>(R.id.tv_admin_dash_stat).text = stats.cases.toString()
            root.findViewById<TextView>(R.id.tv_admin_dash_stat_title).text = stats.category

            // Converts 125dp to pixels, for example 250 px at density 2.0.
            var vHeight: Int = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 125.0f, root.resources.displayMetrics) ).toInt()
            // Zero width with weight 1 lets the weight set the width, and the margins below are
            // raw pixels.
            root.layoutParams = LinearLayout.LayoutParams(0, vHeight, 1.0f)
            (root.layoutParams as LinearLayout.LayoutParams).setMargins(0,0, 16, 16)
            container.addView(root)

            // End of line
            if( x == 2)
            {
                // A row is attached when its first tile is added, and the next two tiles join it
                // after it is already attached.
                vContainer.addView(container)
                x = 0
            }
            else
            {
                x++
            }

        }
    }


    private fun createHeaderField(field: AdminStatField)
    {
        // Headers
        var vContainer = binding.llAdminDashboardContents
        var root = layoutInflater.inflate(R.layout.view_admin_dash_sub_title, null)
        root.findViewById<MelrazoTextView>(R.id.tv_admin_dash_sub).text = field.title

        // A header with an empty url hides the details icon and gets no click handler.
        if( field.url.length == 0)
        {
            root.findViewById<ImageView>(R.id.iv_admin_dash_details).visibility = View.GONE
        }
        else
        {
            root.setOnClickListener {
                val viewModel = binding.viewModel!!
                // Fetches details for this url, and on success the ViewModel replaces details and
                // asks the view to start another details fragment.
                viewModel.userDetailsSelected( field.url, it.context)
            }
        }

        vContainer.addView(root)
    }

}
