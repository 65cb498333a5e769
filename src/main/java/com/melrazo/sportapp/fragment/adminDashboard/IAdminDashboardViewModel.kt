/*
 * Callbacks the admin dashboard view model receives: a student message update, details data that
 * may be null, and request success or failure.
 */
package com.melrazo.sportapp.fragment.adminDashboard

import com.melrazo.sportapp.api.AdminStatField

interface IAdminDashboardViewModel{
    fun studentMessageUpdate(message: String)
    fun detailsDataReady(data: Array<AdminStatField>?)
    fun requestSuccessful(data: Array<AdminStatField>)
    fun requestFailed()
}
