/*
 * Backs a picker screen that loads mentors, students, locations or categories for one DataType,
 * filters them by typed text, and keeps either one chosen item or a multi-selection in LiveData
 * for the fragment to observe. One of the setup overloads must run before init, because init reads
 * the lateinit dataType and caseId to pick the load request. The request methods of
 * ChooseUsersData receive this view model, and its overridden callbacks handle the replies. The
 * three-argument setup turns on sendAnswerOff, so Done and a single location pick write the choice
 * to the server for caseId. Otherwise Done only closes, and the caller reads selectedUser or
 * selectedUserList.
 */
package com.melrazo.sportapp.fragment.selectUser

import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.view.View

import com.melrazo.sportapp.R
import com.melrazo.sportapp.api.CreateUserField
import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.api.StudentResponse
import com.melrazo.sportapp.api.UserKey
import com.melrazo.sportapp.base.BaseViewModel
import com.melrazo.sportapp.base.IBaseFragment
import com.melrazo.sportapp.utils.NetworkingUtils

class ChooseUsersViewModel : BaseViewModel(), IChooseUsersViewModel {

    // --------------------------------------------
    //  Variables / LiveData
    // --------------------------------------------
    private val data                                = ChooseUsersData()

    /**
     * Unfiltered list from the last successful load. It stays null until a reply arrives, and
     * textChanged does nothing while it is null.
     */
    var fullUserList: MutableList<SimpleUser>?      = null
    /**
     * Stays 0 after the two-argument setup. It goes to the mentor, location and category load
     * requests and to every server update in onDoneClicked and userSelected.
     */
    private var caseId                              = 0
    var multiple                                    = false
    lateinit var keyList                            : UserKey
    private lateinit var context                    : Context
    /**
     * Set to true only by the three-argument setup. When set, Done and a single LOCATION pick send
     * the result to the server instead of just returning it.
     */
    var sendAnswerOff                               = false
    private lateinit var dataType                   : DataType
    private lateinit var view                       : IChooseUsersFragment
    /**
     * Taken from init's addPerson. It turns the cancel button into an "Add" button for every type
     * except LOCATION and CATEGORY.
     */
    private var addUser                             = false


    var createUserFields                            : List<CreateUserField>? = null
    val filterText                                  = MutableLiveData<String>()
    /**
     * Rows currently shown. With an empty filter it holds the same list object as fullUserList, so
     * a selected flag flipped through one is seen through the other.
     */
    val filteredUserList                            = MutableLiveData<List<SimpleUser>>()
    /**
     * Multi-select result; every entry added here has selected set to true.
     */
    var selectedUserList                            = MutableLiveData<MutableList<SimpleUser>>()
    /**
     * Single-select result, published just before the fragment is closed.
     */
    val selectedUser                                = MutableLiveData<SimpleUser>()

    // --------------------------------------------
    //  Start Up Methods.
    // --------------------------------------------
    fun setup(dataType: DataType, multiple: Boolean, caseId: Int) {
        // Both overloads reset every list and selection, so a reused view model keeps nothing from
        // an earlier pick. setUserList must run after this, because this clears selectedUserList.
        selectedUser.value = null
        filteredUserList.value = ArrayList()
        fullUserList    = null
        selectedUserList.value = ArrayList()
        this.dataType   = dataType
        this.multiple   = multiple
        this.caseId     = caseId
        this.sendAnswerOff = true
    }

    fun setup(dataType: DataType, multiple: Boolean) {
        selectedUser.value = null
        filteredUserList.value = ArrayList()
        fullUserList                           = null
        selectedUserList.value   = ArrayList()
        this.dataType   = dataType
        this.multiple   = multiple
        this.caseId     = 0
        this.sendAnswerOff = false
    }

    fun init(context: Context, view: IChooseUsersFragment, keyList: UserKey, addPerson: Boolean) {
        super.onCreate(view)
        this.view = view
        this.context = context
        this.keyList = keyList
        this.addUser = addPerson
        // With no connection no request is made, and the lists stay empty after the dialog is
        // shown.
        if(NetworkingUtils.checkNetworkConnectivity(context)) {
            // STUDENT, PARTICIPANT, VICTIM and AGGRESSOR all load the same student list. Only
            // MENTOR, LOCATION and CATEGORY pass caseId.
            when (dataType) {
                DataType.MENTOR -> {
                    data.makeGetMentorsRequest(this, context, caseId)
                }
                DataType.STUDENT -> {
                    data.makeListOfStudentsRequest(this, context)
                }
                DataType.LOCATION -> {
                    data.makeGetLocationsRequest(this, context, caseId)
                }
                DataType.PARTICIPANT -> {
                    data.makeListOfStudentsRequest(this, context)
                }
                DataType.VICTIM -> {
                    data.makeListOfStudentsRequest(this, context)
                }
                DataType.AGGRESSOR -> {
                    data.makeListOfStudentsRequest(this, context)
                }
                DataType.CATEGORY -> {
                    data.makeListOfCategoriesRequest(this, context, caseId)
                }
            }
        } else {
            view.showNetworkDialog()
        }
    }

    /**
     * A null body is ignored and leaves the previous lists in place. In multi mode, loaded items
     * whose id matches a preselected entry are flagged so their rows show as ticked. Ids are
     * compared because loaded objects are different instances from the preselected ones. Example:
     * preselected ids {3, 7} and loaded ids 1 to 5 leave only id 3 flagged.
     */
    override fun requestSuccessful(body: MutableList<SimpleUser>?) {
        body?.let  {
            if (multiple && selectedUserList.value != null) {
                for (user in it) {
                    for (user1 in selectedUserList.value!!) {
                        if (user1.id == user.id) {
                            user.selected = true
                        }
                    }
                }
            }
            // The same list object goes into both fields, so the first filter starts from the
            // complete reply.
            filteredUserList.value = it
            fullUserList = it
        }
    }

    override fun onRequestFailed() {
        view.showNegativeDialog()
    }

    // --------------------------------------------
    //  Gui Events Titles etc..
    // --------------------------------------------
    fun titleText(): String {
        return when (dataType) {
            DataType.MENTOR -> {
                String.format(context.getString(R.string.tv_search_mentor), keyList.mentor)
            }
            DataType.STUDENT -> String.format(context.getString(R.string.tv_search_students), keyList.user)
            DataType.LOCATION -> context.getString(R.string.tv_search_location)
            DataType.AGGRESSOR -> String.format(context.getString(R.string.tv_search_students), keyList.aggressors)
            DataType.VICTIM -> String.format(context.getString(R.string.tv_search_students), keyList.victims)
            DataType.PARTICIPANT -> String.format(context.getString(R.string.tv_search_students), keyList.participants)
            DataType.CATEGORY -> context.getString(R.string.tv_search_categories)
        }
    }

    fun cancelBtnText(): String {
        // Must stay in step with onCancelPressed: "Add" appears exactly where cancelling requests
        // the add-user fields instead of closing.
        return if (addUser) {
            when (dataType) {
                DataType.LOCATION -> {
                   return "Cancel"
                }
                DataType.CATEGORY -> {
                    return "Cancel"
                }
                else -> {
                    return "Add"
                }
            }
        } else {
            "Cancel"
        }
    }

    /**
     * Follows the same scheme as titleText: one student template is formatted with a type-specific
     * keyList noun, and LOCATION and CATEGORY use fixed resources.
     */
    fun allUserSubHeading(): String {
        return when (dataType) {
            DataType.MENTOR -> {
                String.format(
                    context.getString(R.string.tv_search_mentor_all_sub_heading),
                    keyList.mentor
                )
            }
            DataType.STUDENT -> String.format(context.getString(R.string.tv_search_students_all_sub_heading), keyList.user)
            DataType.AGGRESSOR -> String.format(context.getString(R.string.tv_search_students_all_sub_heading), keyList.aggressors)
            DataType.VICTIM -> String.format(context.getString(R.string.tv_search_students_all_sub_heading), keyList.victims)
            DataType.PARTICIPANT -> String.format(context.getString(R.string.tv_search_students_all_sub_heading), keyList.participants)
            DataType.LOCATION -> context.getString(R.string.tv_search_locations_all_sub_heading)
            DataType.CATEGORY -> context.getString(R.string.tv_search_categories_all_sub_heading)
        }
    }

    fun selectedUsersSubHeading(): String {
        return when (dataType) {
            DataType.MENTOR -> String.format(
                context.getString(R.string.tv_search_mentor_selected_sub_heading),
                keyList.mentor
            )
            DataType.STUDENT ->
                String.format(context.getString(R.string.tv_search_students_selected_sub_heading), keyList.user)
            DataType.AGGRESSOR -> String.format(context.getString(R.string.tv_search_students_selected_sub_heading), keyList.aggressors)
            DataType.VICTIM -> String.format(context.getString(R.string.tv_search_students_selected_sub_heading), keyList.victims)
            DataType.PARTICIPANT -> String.format(context.getString(R.string.tv_search_students_selected_sub_heading), keyList.participants)
            // LOCATION and CATEGORY return fixed English text rather than string resources.
            DataType.LOCATION -> {
                return "Selected locations"
            }
            DataType.CATEGORY -> {
                return "Selected categories"
            }
        }
    }

    // --------------------------------------------
    //  User Methods
    // --------------------------------------------

    override fun userSelected(user: SimpleUser) {
        // Multi mode toggles membership by id. First the displayed row's flag is flipped, then the
        // item is added if no selected entry has its id, otherwise removed. Example: with selected
        // ids {3}, tapping 5 gives {3, 5}, and tapping 3 again gives {5}.
        if (multiple) {
            updateFullList(user)
            if (!checkIfListContainsUser(user)) {
                if (selectedUserList.value == null) {
                    selectedUserList.value = ArrayList()
                }
                val list = selectedUserList.value
                user.selected = true
                list!!.add(user)
                // The list was changed in place, so it is assigned back to make observers fire.
                selectedUserList.value = list
            } else {
                val list = selectedUserList.value
                user.selected = false
                list!!.remove(user)
                selectedUserList.value = list
            }
        } else {
            // In single mode MENTOR, CATEGORY and STUDENT publish the pick and close. AGGRESSOR,
            // VICTIM and PARTICIPANT do nothing here.
            when (dataType) {
                DataType.MENTOR -> {
                    selectedUser.value = user
                    view.closeFragment()
                }
                DataType.CATEGORY -> {
                    selectedUser.value = user
                    view.closeFragment()
                }
                DataType.STUDENT -> {
                    selectedUser.value = user
                    view.closeFragment()
                }
                DataType.LOCATION -> {
                    // With sendAnswerOff the chosen location is sent straight to the case
                    if (!sendAnswerOff) {
                        user.let {
                            selectedUser.value = it
                            view.closeFragment()
                        }
                    } else {
                        // The view is not closed on this path; the location is sent for caseId
                        // with its id converted to Int.
                        this.data.updateLocation(this, caseId, context, user.id.toInt())
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Relies on filteredUserList being non-null, which both setup overloads ensure by assigning an
     * empty list. It flips selected on every shown entry whose id matches.
     */
    private fun updateFullList(data: SimpleUser) {
        val fullList = filteredUserList.value!!
        for (user in fullList) {
            if (user.id == data.id) {
                user.selected = !user.selected
            }
        }
        // Reassigned so observers redraw the toggled row.
        filteredUserList.value = fullList
    }

    private fun checkIfListContainsUser(data: SimpleUser): Boolean {
        if (selectedUserList.value != null) {
            val list = selectedUserList.value!!
            for (user in list) {
                if (user.id == data.id) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Always filters from fullUserList rather than the current result, so deleting characters
     * widens the matches again. The match is a case-insensitive substring of fullName: "an"
     * matches "Anna" and "Dan". Null or empty text restores the full list.
     */
    fun textChanged(text: CharSequence?) {
        fullUserList?.let { fullUserList ->
            val filteredCondition = ArrayList<SimpleUser>()
            if (text.isNullOrEmpty()) {
                filteredUserList.value = fullUserList
            } else {
                for (user in fullUserList) {
                    if (user.fullName.contains(text.toString(), true)) {
                        filteredCondition.add(user)
                    }
                }
                filteredUserList.value = filteredCondition
            }
        }
    }

    // --------------------------------------------
    //  Fragment Events.
    // --------------------------------------------

    fun onDoneClicked(view: View) {
        // With sendAnswerOff and a non-empty selection, MENTOR goes through updateLinkedMentors.
        // The three involvement roles go through updateListOfParticipants, with dataType telling
        // which role to update.
        if (sendAnswerOff) {
            if (selectedUserList.value != null && selectedUserList.value!!.size != 0) {
                when (dataType) {
                    DataType.MENTOR -> {
                        data.updateLinkedMentors(view.context, caseId, selectedUserList.value!!, this)
                    }
                    DataType.AGGRESSOR -> {
                        data.updateListOfParticipants(context, selectedUserList.value!!, this, caseId, dataType)
                    }
                    DataType.VICTIM -> {
                        data.updateListOfParticipants(context, selectedUserList.value!!, this, caseId, dataType)
                    }
                    DataType.PARTICIPANT -> {
                        data.updateListOfParticipants(context, selectedUserList.value!!, this, caseId, dataType)
                    }
                    else -> {
                        throw NotImplementedError()
                    }
                }
            } else {
                // An empty selection for a multi mentor pick sends an empty list so linked mentors
                // are cleared. For any other type, purgeInvolvment is called for dataType.
                if (dataType == DataType.MENTOR && multiple) {
                    val emptyList = ArrayList<SimpleUser>()
                    data.updateLinkedMentors(view.context, caseId, emptyList, this)
                } else {
                    data.purgeInvolvment(view.context, caseId, this, dataType)
                }
            }
        } else {
            // Without sendAnswerOff nothing is sent; the caller reads the selection LiveData after
            // the close.
            this.view.closeFragment()
        }
    }

    /**
     * Mirrors cancelBtnText: the "Add" cases request the add-user form, and every other case
     * closes.
     */
    fun onCancelPressed() {
        if(addUser) {
            when (dataType) {
                DataType.LOCATION -> {
                    view.closeFragment()
                }
                DataType.CATEGORY -> {
                    view.closeFragment()
                }
                else -> {
                    // The reply arrives in createUserFieldsAvailable, which stores the fields and
                    // opens the add-user fragment.
                    data.makeRequestForAddUserFields(this)
                }
            }
        } else {
            view.closeFragment()
        }
    }

    /**
     * Preselects an existing choice. Each given user is flagged and copied into a new mutable
     * list, so later toggles do not alter the caller's list. Call it after setup and before the
     * load reply, so requestSuccessful can tick the matching rows. A null argument leaves an empty
     * selection.
     */
    fun setUserList(userList: List<SimpleUser>?) {
        selectedUserList.value = ArrayList()
        userList?.let {
            for (user in it) {
                user.selected = true
            }
            selectedUserList.value = it.toMutableList()
        }
    }

    // --------------------------------------------
    //  Add User
    // --------------------------------------------

    override fun createUserFieldsAvailable(body: List<CreateUserField>?) {
        // Stored before the fragment is started so the add-user screen can read the fields it
        // needs.
        createUserFields = body
        view.startAddUserFragment()
    }

    override fun usersAdded() {
        view.closeFragment()
    }

    fun addUserFieldFilledOut(fullName: String, answers: HashMap<String, String>) {
        // The add request is sent only when isNetworkConnected() reports a connection.
        if(isNetworkConnected()) {
            data.makeRequestToAddUSer(fullName, answers, this)
        }
    }

    /**
     * The new user is appended to fullUserList so it appears in later searches, then fed through
     * userSelected as if tapped. In multi mode it joins the selection. In single mode with STUDENT
     * or MENTOR it is published and the view is closed. Requires a non-null fullName in the
     * response.
     */
    override fun userAdded(body: StudentResponse) {
        closeFragment()
        fullUserList?.let {
            it.add(SimpleUser(body.id, body.fullName!!, body.tag))
        }
        userSelected(SimpleUser(body.id, body.fullName!!, body.tag))
    }

    // --------------------------------------------
    //  Enum
    // --------------------------------------------

    enum class DataType {
        /**
         * MENTOR, LOCATION and CATEGORY load case-specific lists. The other four types share the
         * student list and differ only in headings and in the role sent on Done.
         */
        MENTOR,
        STUDENT,
        LOCATION,
        AGGRESSOR,
        VICTIM,
        PARTICIPANT,
        CATEGORY
    }
}
