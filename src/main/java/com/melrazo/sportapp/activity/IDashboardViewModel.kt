/*
 * Receives outcomes of DashboardData's asynchronous linked-account detail requests.
 */
package com.melrazo.sportapp.activity

import com.melrazo.sportapp.api.CheckDetailsResponse

interface IDashboardViewModel {
    fun requestFailed(reason: String)
    fun requestComplete(body: CheckDetailsResponse)
}
