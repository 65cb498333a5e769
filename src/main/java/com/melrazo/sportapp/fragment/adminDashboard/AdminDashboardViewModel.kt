/*
 * Drives the admin dashboard screen. It holds the stats date range, the student message and the
 * latest detail fields, passes user actions on to AdminDashboardData, and relays that class's
 * callbacks back to an IAdminDashboard view. adminDashboardStarted must run first, because it sets
 * the lateinit view that the actions and callbacks call into. Results come back through the
 * overridden callbacks, which store state and update the view. AdminDetailsFragment later reads
 * the details array through the same ViewModel instance.
 */
package com.melrazo.sportapp.fragment.adminDashboard

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.widget.DatePicker
import com.melrazo.sportapp.api.AdminStatField
import com.melrazo.sportapp.base.BaseViewModel
import com.melrazo.sportapp.utils.NetworkingUtils
import org.jetbrains.anko.doAsync
import java.text.SimpleDateFormat
import java.util.Calendar

class AdminDashboardViewModel: BaseViewModel(),
        IAdminDashboardViewModel
{
    private lateinit var view: IAdminDashboard

    val data = AdminDashboardData()
    var studentMessage = ""
    // Both range bounds are dd/MM/yyyy strings. They default to the span from one year ago up to
    // today and are sent with every dashboard and details request.
    var statsToText = dateToday()
    var statsFromText = dateAYearAgo()
    var url = ""
    var details: Array<AdminStatField> = arrayOf()



    fun adminDashboardStarted(view: IAdminDashboard, context: Context)
    {
        this.view = view

        // With no connection, no request is made and only the network dialog is shown.
        if( NetworkingUtils.checkNetworkConnectivity(context))
        {
            doAsync {
                // The stats request and the student message request are both started from the same
                // background block.
                data.makeRequestForAdminDashboard(this@AdminDashboardViewModel, statsFromText, statsToText)
                data.makeStudentMessageRequest(this@AdminDashboardViewModel)
            }
        }
        else
        {
            view.showNetworkDialog()
        }
    }

    override fun requestFailed() {
        view.showNegativeDialog()
    }

    override fun requestSuccessful(data: Array<AdminStatField>) {
        view.updateDashboardWithValues(data)
    }

    override fun studentMessageUpdate(studentMessage: String) {
        // Stores the message before asking the view to refresh its bound data. It is also called
        // locally before an update is sent, so the screen shows the new text right away.
        this.studentMessage = studentMessage
        view.updateDataSet()
    }


    fun studentMessagePressed()
    {
        view.showEditStudentMessageView()
    }

    fun onCancelPressed()
    {
        view.closeFragment()
    }


    fun onUpdateStudentMessageClicked(view: View)
    {
        if(NetworkingUtils.checkNetworkConnectivity(view.context))
        {
            // The parameter named view is an Android View used only for its context, while
            // this.view is the dashboard interface.
            this.view.closeFragment()
            // The edit view is closed and the shown message refreshed before the update request is
            // started.
            studentMessageUpdate(studentMessage)
            data.updateStudentMessage(studentMessage, this, view.context)
        }
        else
        {
            this.view.showNetworkDialog()
        }
    }

    private fun dateAYearAgo(): String
    {

        val today = Calendar.getInstance()
        today.time
        // Calendar.add moves back one year and adjusts the day when needed, so 29 February becomes
        // 28 February.
        today.add(Calendar.YEAR, -1)

        val minusYearDate = today.time
        val pattern = "dd/MM/yyyy"
        val simpleDateFormat = SimpleDateFormat(pattern)
        // minusYearDate.time is epoch milliseconds, and DateFormat.format accepts a Number and
        // formats it as that instant.
        val date = simpleDateFormat.format(minusYearDate.time)

        return date
    }

    private fun dateToday(): String {


        val today = Calendar.getInstance()
        val pattern = "dd/MM/yyyy"
        val simpleDateFormat = SimpleDateFormat(pattern)
        val date = simpleDateFormat.format(today.time)

        return date
    }

    fun onTimeFromClicked()
    {
        view.showTimePicker(true, object: DatePickerDialog.OnDateSetListener{
            // The picker delivers a zero-based month and Calendar.set also takes a zero-based
            // month, so it is passed unchanged. The current time of day is kept but dropped by the
            // format.
            override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                statsFromText = SimpleDateFormat("dd/MM/yyyy").format(calendar.time)

                doAsync {
                    // Only the start bound changes, and the stats are fetched again with the new
                    // start and the existing end.
                    data.makeRequestForAdminDashboard(this@AdminDashboardViewModel, statsFromText, statsToText)
                }
            }
        })
    }

    fun onTimeToClicked()
    {
        view.showTimePicker(false, object: DatePickerDialog.OnDateSetListener{
            override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                // Mirrors onTimeFromClicked for the end bound, refetching with the existing start.
                statsToText = SimpleDateFormat("dd/MM/yyyy").format(calendar.time)
                doAsync {
                    data.makeRequestForAdminDashboard(this@AdminDashboardViewModel, statsFromText, statsToText)
                }
            }
        })
    }

    // The url parameter shadows the url property, which this method leaves unchanged.
    fun userDetailsSelected(url: String, context: Context)
    {

        if(NetworkingUtils.checkNetworkConnectivity(context))
        {
            // details are assigned in detailsDataReady
            data.makeRequestForUserDetails(url, this, statsFromText, statsToText)

        }
        else
        {
            view.showNetworkDialog()
        }
    }

    // A null result is ignored, so no details fragment opens and the previous details stay in
    // place.
    override fun detailsDataReady(details: Array<AdminStatField>?) {

        if( details != null)
        {
            this.details = details
            view.startDetailsFragment()
        }
    }

    fun onSettingsClicked()
    {
        view.openSettings()
    }
}
