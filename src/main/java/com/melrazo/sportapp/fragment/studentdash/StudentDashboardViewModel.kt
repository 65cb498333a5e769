/*
 * Holds the dashboard's active and resolved case lists in LiveData and decides what the fragment
 * shows. fragmentStarted replays unsent messages and requests the cases when the network is up;
 * otherwise it shows the network dialog. StudentDashboardData reports back through dataReady or
 * requestFailed. onCreate must run first, because the other methods use the lateinit view.
 */
package com.melrazo.sportapp.fragment.studentdash

import android.arch.lifecycle.MutableLiveData

import com.melrazo.sportapp.MelrazoApplication
import com.melrazo.sportapp.api.Case
import com.melrazo.sportapp.api.CheckDetailsResponse
import com.melrazo.sportapp.base.BaseViewModel
import com.melrazo.sportapp.utils.NetworkingUtils

class StudentDashboardViewModel : BaseViewModel(), IStudentDashboardViewModel {

    private lateinit var view: IStudentDashboard
    private lateinit var bannerUrlList: Array<String>
    private var imageListOpen = false
    private val data: StudentDashboardData = StudentDashboardData()
    var caseList: MutableLiveData<List<Case>> = MutableLiveData()
    var inactiveCaseList: MutableLiveData<List<Case>> = MutableLiveData()
    lateinit var user: CheckDetailsResponse

    fun onCreate(view: IStudentDashboard, userDetails:CheckDetailsResponse) {
        this.view = view
        this.user = userDetails
        super.onCreate(view)
    }

    /**
     * Each message that sendUnsentMessages sends starts its own reload, so dataReady may fire more
     * than once per call.
     */
    fun fragmentStarted() {
        val context = MelrazoApplication.context
        if(NetworkingUtils.checkNetworkConnectivity(context)) {
            data.sendUnsentMessages(this)
            data.makeCaseRequest(this)
        } else
            view.showNetworkDialog()
    }


    override fun dataReady(activeCaseList: List<Case>, inactiveCaseList: List<Case>) {
        // caseList is set before inactiveCaseList. The fragment relies on this order to run its
        // shortcut check after both are set.
        caseList.value = activeCaseList
        this.inactiveCaseList.value = inactiveCaseList
        // The hint shows only when there are no active cases, even if resolved ones exist.
        view.showHowToMakeCaseMessage(activeCaseList.isEmpty())
    }

    override fun requestFailed(message: String?) {
        // The message is not used; a generic negative dialog is shown.
        showNegativeDialog(null)
    }

    fun onSettingsBtnClicked(){
        view.openSettingsFragment()
    }

    fun newCaseFABPressed(){
        view.openCreateCaseFragment()
    }

}
