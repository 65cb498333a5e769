/*
 * Builds a new-user form at runtime from field descriptions held by the activity-scoped
 * ChooseUsersViewModel, then hands the full name and collected answers back to it. Each field gets
 * an inflated row. Date fields open a date picker, and every other type shows an expandable list
 * of values. Each answer lives in answers, keyed by label and seeded empty. The done button
 * submits only once the name and every answer are non-empty.
 */
package com.melrazo.sportapp.fragment

import android.app.DatePickerDialog
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.melrazo.sportapp.R
import com.melrazo.sportapp.api.CreateUserField
import com.melrazo.sportapp.base.BaseFragment
import com.melrazo.sportapp.databinding.FragmentAddUserBinding
import com.melrazo.sportapp.fragment.selectUser.ChooseUsersViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddNewUserFragment : BaseFragment(), View.OnClickListener {
    lateinit private var binding: FragmentAddUserBinding
    lateinit private var viewModel: ChooseUsersViewModel
    /**
     * Maps each label to its chosen value, where an empty string means unanswered. Fields that
     * share a label share one entry.
     */
    var answers = HashMap<String, String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_user, container, false)
        // Scoped to the dashboard activity so it shares the field list loaded there.
        // createUserFields must be non-null by now, or the !! throws.
        viewModel = ViewModelProviders.of(dashboardActivity).get(ChooseUsersViewModel::class.java)

        generateFormLayout(viewModel.createUserFields!!)
        binding.viewModel = viewModel
        binding.tvDoneBtn.setOnClickListener(this)
        return binding.root
    }

    private fun generateFormLayout(createUserFrom: List<CreateUserField>) {
        for (field in createUserFrom) {
            answers.put(field.label, "")
            val view = LayoutInflater.from(context).inflate(R.layout.view_add_user_field, null)
            // Only the exact type "date" gets a picker; any other type, including unknown ones, is
            // treated as multiple choice.
            when (field.type) {
                "date" -> makeDateField(view, field)
                else -> makeMultipleChoiceField(view, field)
            }
            binding.llAddUserRoot.addView(view)
        }
    }

    private fun makeMultipleChoiceField(layout: View, field: CreateUserField) {
        val arrow = layout.findViewById<ImageView>(R.id.iv_expand_arrow)
        val rvAnswers = layout.findViewById<RecyclerView>(R.id.rv_answer_list)

        rvAnswers.layoutManager = LinearLayoutManager(binding.root.context)

        val values = field.values

        // Picking a value shows it in the row, collapses the list, turns the arrow back and
        // replaces the field's answer.
        val callback = object : IAddUserAdapter {
            override fun itemSelected(item: String) {
                layout.findViewById<TextView>(R.id.tv_value).text = item
                rvAnswers.visibility = View.GONE
                arrow.animate().rotationX(0f).setDuration(300).start()
                answers.remove(field.label)
                answers.put(field.label, item)
            }
        }

        rvAnswers.adapter = AddUserValueAdapter(values, callback)

        layout.findViewById<TextView>(R.id.tv_value).text = "Please select"
        layout.findViewById<TextView>(R.id.tv_title).text = field.label
        // Tapping anywhere on the row expands the list and flips the arrow to 180 degrees. The
        // list collapses again only when a value is picked.
        layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                rvAnswers.visibility = View.VISIBLE
                arrow.animate().rotationX(180f).setDuration(300).start()
            }
        })
    }

    private fun makeDateField(layout: View, field: CreateUserField) {
        val arrow = layout.findViewById<ImageView>(R.id.iv_expand_arrow)
        // Date rows have no list to expand, so the arrow is hidden.
        arrow.visibility = View.GONE

        layout.findViewById<TextView>(R.id.tv_value).text = "Select date"
        layout.findViewById<TextView>(R.id.tv_title).text = field.label
        layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val calendar = Calendar.getInstance()
                // The picker opens on the day after today, while maxDate below caps selection at
                // the current moment.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val dialog = DatePickerDialog(context, object : DatePickerDialog.OnDateSetListener {
                    // DatePicker months are zero-based like Calendar's, so they pass straight
                    // through. For example, picking 5 March 2001 stores 2001-03-05 and shows
                    // 05/03/2001.
                    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                        val c = Calendar.getInstance()
                        c.set(year, month, dayOfMonth)
                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val isoDate = sdf.format(c.time)
                        layout.findViewById<TextView>(R.id.tv_value).text = SimpleDateFormat("dd/MM/yyyy").format(c.time)
                        answers.remove(field.label)
                        answers.put(field.label, isoDate)
                    }
                }, year, month, day)
                val datePicker = dialog.datePicker
                datePicker.maxDate = System.currentTimeMillis()
                dialog.show()
            }
        })
    }

    override fun onClick(v: View?) {

        var allFilled = true

        // With no fields the map is empty, so only the name is required.
        for ((key, value) in answers) {
            if (value.isEmpty()) {
                allFilled = false
            }
        }

        val fullNameView = binding.tvFullName
        if (fullNameView.text.toString().isEmpty() || !allFilled) {
            Toast.makeText(context, "Please fill in every field", Toast.LENGTH_LONG).show()
        } else {
            // Passes the fragment's own answers map, not a copy.
            viewModel.addUserFieldFilledOut(fullNameView.text.toString(), answers)
        }
    }
}
