/*
 * Holds the editable email, mobile number and notification settings for the user-details screen,
 * loads them from the server, and sends edits back. getUserDetails stores the context and, when
 * online, asks UserDetailsData to fetch. requestComplete fills profile, number and email and
 * publishes the notifications through LiveData. onDoneClicked flattens those fields into a map and
 * submits it, and updateComplete closes the screen. context is lateinit, so it must be set, by
 * getUserDetails or directly, before onDoneClicked runs.
 */
package com.melrazo.sportapp.fragment.settings

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.os.AsyncTask

import com.melrazo.sportapp.api.ProfileResponse
import com.melrazo.sportapp.api.MelrazoNotification
import com.melrazo.sportapp.fragment.userdetails.IUserDetilsFragment
import com.melrazo.sportapp.utils.NetworkingUtils

class UserDetailsViewModel : ViewModel(), IUserDetailsViewModel {

    lateinit var view: IUserDetilsFragment
    lateinit var context: Context
    lateinit var profile: ProfileResponse

    /**
     * Local list of edits, matched by name in updateNotifications.
     */
    private var notifications = mutableListOf<MelrazoNotification>()
    /**
     * Observers receive the profile's notification list, and createUpdateRequestBody reads it
     * back.
     */
    val notificationSettingsList = MutableLiveData<List<MelrazoNotification>>()
    private var data = UserDetailsData()
    var email = String()
    var number = String()

    fun logoutClicked() {
        view.logout()
    }

    fun getUserDetails(context: Context) {
        this.context = context
        if(NetworkingUtils.checkNetworkConnectivity(context)){
            data.getUserDetails(context, this)
        }else{
            view.showNetworkDialog()
        }
    }

    override fun requestComplete(profile: ProfileResponse) {
        this.profile = profile
        this.number = profile.mobile
        this.email = profile.email
        // The list from the profile becomes the current value seen by observers.
        notificationSettingsList.value = profile.notifications
    }

    override fun requestFailed(message: String) {
        view.showNegativeDialog()
    }

    override fun updateComplete() {
        view.closeFragment()
    }

    fun onDoneClicked() {
        if (NetworkingUtils.checkNetworkConnectivity(context)) {
            // the screen closes once the server has taken the changes, a failure is shown on it
            AsyncTask.execute { data.updateProfile(context, createUpdateRequestBody(), this) }
        }else{
            view.showNetworkDialog()
        }
    }

    fun createUpdateRequestBody() : Map<String, Any> {
        val body = HashMap<String, Any>()
        body["email"] = email
        body["mobile"] = number
        // When the LiveData has no value yet, only email and mobile are sent; entries are keyed by
        // type, so an equal key overwrites an earlier one.
        notificationSettingsList.value?.forEach({body[it.type] = it.status})
        return body
    }

    fun updateNotifications(item: MelrazoNotification) {
        var isNew = true
        // An item whose name matches an existing entry only updates that entry's status, and any
        // other item is appended.
        notifications.forEach({ if(it.name == item.name) { it.status = item.status; isNew = false } })
        if(isNew) notifications.add(item)
    }
}
