/*
 * Wraps the server calls behind the user-picker screen. It fetches mentors, school locations,
 * students, categories and the fields of the add-user form, and it sends case updates: linked
 * mentors, location, student roles and clearing a role, plus the creation of a new user. Every
 * method builds a fresh service with MelrazoApiService.create(), adds the auth token and client id
 * from NetworkingUtils where the endpoint takes them, and enqueues the call asynchronously.
 * Results reach the caller only through the view model passed in. Fetched lists are reshaped into
 * SimpleUser and handed to requestSuccessful, writes report usersAdded or userAdded, and failures
 * call onRequestFailed. The class keeps no state, so its calls have no required order and each one
 * completes on its own.
 */
package com.melrazo.sportapp.fragment.selectUser

import android.content.Context

import com.melrazo.sportapp.api.BooleanResponse
import com.melrazo.sportapp.api.CategoryResponse
import com.melrazo.sportapp.api.CreateUserField
import com.melrazo.sportapp.api.LocationResponse
import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.api.StudentResponse
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.NetworkingUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no fields, so one instance can serve any number of requests, and overlapping requests
 * cannot affect each other here.
 */
class ChooseUsersData {

    /**
     * Chooses the endpoint by caseId. A caseId of 0 requests the general mentor list, and any
     * other value requests that case's mentors with the id sent as text. For example, caseId 7
     * calls getListOfMentorsForCurrentCase with "7".
     */
    fun makeGetMentorsRequest(
            viewModel: IChooseUsersViewModel,
            context: Context,
            caseId: Int
    ) {
        val listOfMentors = if (caseId != 0) {

            MelrazoApiService
                    .create()
                    .getListOfMentorsForCurrentCase(
                            authToken = NetworkingUtils.getAuthToken(context),
                            clientId = NetworkingUtils.getClientId(context),
                            caseId = caseId.toString()
                    )
        } else {
            MelrazoApiService
                    .create()
                    .getListOfMentors(
                            authToken = NetworkingUtils.getAuthToken(context),
                            clientId = NetworkingUtils.getClientId(context)
                    )
        }
        // The safe call means that if the chosen call is null, nothing is enqueued and the view
        // model never hears back.
        listOfMentors?.enqueue(object : Callback<List<SimpleUser>>{
            override fun onFailure(call: Call<List<SimpleUser>>?, t: Throwable?) {
                viewModel.onRequestFailed()
                t!!.printStackTrace()
            }

            override fun onResponse(
                    call: Call<List<SimpleUser>>?,
                    response: Response<List<SimpleUser>>?
            ) {
                // Only the exact OK status code counts as success, and every other code, including
                // other 2xx codes, goes to onRequestFailed. A null body is passed on as null,
                // while a non-null body is copied into a mutable list.
                if (response!!.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                    viewModel.requestSuccessful(
                            response.body()?.toMutableList()
                    )
                } else {
                    viewModel.onRequestFailed()
                }
            }
        })
    }

    /**
     * Sends the complete set of mentors for the case as {"mentors": [ids]}, built from each
     * SimpleUser id converted with toInt. For example, users with ids 3 and 9 produce {"mentors":
     * [3, 9]}.
     */
    fun updateLinkedMentors(
            context: Context,
            caseId: Int,
            users: List<SimpleUser>,
            viewModel: IChooseUsersViewModel
    ) {
        val requestBody = mutableMapOf<String, Array<Int>>()
        // Kotlin arrays have a fixed size, so each += below creates a new array one element longer
        // and reassigns it, which is why this is a var.
        var array = arrayOf<Int>()
        users.forEach {
            array += it.id.toInt()
        }
        requestBody["mentors"] = array
        MelrazoApiService
                .create()
                .puLinkNewMentors(
                authToken = NetworkingUtils.getAuthToken(context),
                clientId = NetworkingUtils.getClientId(context),
                id = caseId.toString(),
                body = requestBody
        ).enqueue(object : Callback<BooleanResponse> {
            override fun onFailure(call: Call<BooleanResponse>?, t: Throwable?) {
                viewModel.onRequestFailed()
            }

            override fun onResponse(
                    call: Call<BooleanResponse>?,
                    response: Response<BooleanResponse>?
            ) {
                // A null response triggers neither usersAdded nor onRequestFailed. Only an OK code
                // reports success.
                if (response != null) {
                    if (response.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                        viewModel.usersAdded()
                    } else {
                        viewModel.onRequestFailed()
                    }
                }
            }
        })
    }

    /**
     * Fetches the school locations and reshapes each one into a SimpleUser with its locationId as
     * id, its name, and a null third field. This lets the same picker list display locations.
     */
    fun makeGetLocationsRequest(
            viewModel: ChooseUsersViewModel,
            context: Context,
            caseId: Int
    ) {
        MelrazoApiService
                .create()
                .getListSchoolLocations(
                        authToken = NetworkingUtils.getAuthToken(context),
                        clientId = NetworkingUtils.getClientId(context)
                )
                .enqueue(object : Callback<List<LocationResponse>> {

            override fun onFailure(call: Call<List<LocationResponse>>?, t: Throwable?) {
                viewModel.onRequestFailed()
                t!!.printStackTrace()
            }

            override fun onResponse(
                    call: Call<List<LocationResponse>>?,
                    response: Response<List<LocationResponse>>?
            ) {
                if (response!!.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                    // A null body and an empty list are treated alike: both report success with an
                    // empty list, so the view model sees no locations rather than a failure.
                    if (response.body() != null && response.body()!!.size != 0) {
                        val users = arrayListOf<SimpleUser>()
                        response.body()!!.forEach {
                            users.add(
                                    SimpleUser(
                                            it.locationId,
                                            it.name,
                                            null
                                    )
                            )
                        }

                        viewModel.requestSuccessful(users)
                    } else {
                        viewModel.requestSuccessful(arrayListOf())
                    }
                } else {
                    viewModel.onRequestFailed()
                }
            }

        })
    }

    /**
     * Sets the case location with the body {"location_id": locationId}. For example, location 12
     * on case 5 sends {"location_id": 12} to case id "5". Handling of the result is left to
     * UpdateLocationCallback, which is given the view model.
     */
    fun updateLocation(
            viewModel: IChooseUsersViewModel,
            caseId: Int,
            context: Context,
            locationId: Int
    ) {
        val requestBody = mutableMapOf<String, Int>()
        requestBody["location_id"] = locationId
        MelrazoApiService
                .create()
                .putNewCaseLocation(
                        authToken = NetworkingUtils.getAuthToken(context),
                        clientId = NetworkingUtils.getClientId(context),
                        id = caseId.toString(),
                        body = requestBody
                )
                .enqueue(UpdateLocationCallback(viewModel))

    }

    /**
     * Fetches all students and reshapes each one into a SimpleUser carrying its id, fullName and
     * tag.
     */
    fun makeListOfStudentsRequest(
            viewModel: ChooseUsersViewModel,
            context: Context
    ) {
        MelrazoApiService
                .create()
                .getListOfStudents(
                        authToken = NetworkingUtils.getAuthToken(context),
                        clientId = NetworkingUtils.getClientId(context)
                ).enqueue(object : Callback<List<StudentResponse>> {
                    override fun onFailure(call: Call<List<StudentResponse>>?, t: Throwable?) {
                        viewModel.onRequestFailed()
                        t!!.printStackTrace()
                    }

                    override fun onResponse(
                            call: Call<List<StudentResponse>>?,
                            response: Response<List<StudentResponse>>?
                    ) {
                        if (response!!.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                            // As with locations, a null or empty body reports success with an
                            // empty list instead of failing.
                            if (response.body() != null && response.body()!!.size != 0) {
                                val users = arrayListOf<SimpleUser>()
                                response.body()!!.forEach {
                                    users.add(
                                            SimpleUser(
                                                    it.id,
                                                    it.fullName!!,
                                                    it.tag
                                            )
                                    )
                                }

                                viewModel.requestSuccessful(users)
                            } else {
                                viewModel.requestSuccessful(
                                        arrayListOf()
                                )
                            }
                        } else {
                            viewModel.onRequestFailed()
                        }
                    }

                })
    }

    /**
     * Assigns one role, taken from dataType, to every student in the list and sends them as
     * {"users": [...]}. For example, VICTIM with students 4 and 5 sends two entries, (4, "victim")
     * and (5, "victim").
     */
    fun updateListOfParticipants(
            context: Context,
            studentsInvolved: List<SimpleUser>,
            viewModel: ChooseUsersViewModel,
            caseId: Int,
            dataType: ChooseUsersViewModel.DataType
    ) {
        val requestBody = mutableMapOf<String, Array<UserInvolvmentRequestBody>>()
        var array = arrayOf<UserInvolvmentRequestBody>()
        studentsInvolved.forEach {
            // Only AGGRESSOR, VICTIM and PARTICIPANT add entries. Any other DataType leaves the
            // array unchanged.
            when (dataType) {
                ChooseUsersViewModel.DataType.AGGRESSOR ->
                    array += UserInvolvmentRequestBody(it.id.toInt(), "aggressor")
                ChooseUsersViewModel.DataType.VICTIM ->
                    array += UserInvolvmentRequestBody(it.id.toInt(), "victim")
                ChooseUsersViewModel.DataType.PARTICIPANT ->
                    array += UserInvolvmentRequestBody(it.id.toInt(), "participant")
                else -> {}
            }
        }
        requestBody["users"] = array
        MelrazoApiService
                .create()
                .putStudentInvolvment(
                        authToken = NetworkingUtils.getAuthToken(context),
                        clientId = NetworkingUtils.getClientId(context),
                        id = caseId.toString(),
                        body = requestBody
                )
                .enqueue(object : Callback<BooleanResponse> {
                    override fun onFailure(call: Call<BooleanResponse>?, t: Throwable?) {
                        viewModel.onRequestFailed()
                    }

                    override fun onResponse(
                            call: Call<BooleanResponse>?,
                            response: Response<BooleanResponse>?
                    ) {
                        // As with mentor linking, a null response gives no callback, and only an
                        // OK code calls usersAdded.
                        if (response != null) {
                            if (response.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                                viewModel.usersAdded()
                            } else {
                                viewModel.onRequestFailed()
                            }
                        }
                    }
                })
    }

    /**
     * Removes all students holding one role from the case through the delete endpoint. The role is
     * named in plural form, for example VICTIM becomes "victims". context is declared nullable but
     * is asserted non-null before the token is read.
     */
    fun purgeInvolvment(
            context: Context?,
            caseId: Int,
            viewModel: ChooseUsersViewModel,
            dataType: ChooseUsersViewModel.DataType
    ) {
        val typeToBeCleared = when (dataType) {
            ChooseUsersViewModel.DataType.AGGRESSOR -> "aggressors"
            ChooseUsersViewModel.DataType.VICTIM -> "victims"
            ChooseUsersViewModel.DataType.PARTICIPANT -> "participants"
            else -> ""
        }
        MelrazoApiService
                .create()
                .deleterStudentInvolvment(
                        authToken = NetworkingUtils.getAuthToken(context!!),
                        clientId = NetworkingUtils.getClientId(context),
                        id = caseId.toString(),
                        role = typeToBeCleared
                ).enqueue(object : Callback<BooleanResponse> {
                    override fun onFailure(call: Call<BooleanResponse>?, t: Throwable?) {
                        viewModel.onRequestFailed()
                    }

                    override fun onResponse(
                            call: Call<BooleanResponse>?,
                            response: Response<BooleanResponse>?
                    ) {
                        if (response != null) {
                            if (response.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                                // A successful clear is reported through usersAdded, the same
                                // callback used when students are added, so the view model reacts
                                // to both in the same way.
                                viewModel.usersAdded()
                            } else {
                                viewModel.onRequestFailed()
                            }
                        }
                    }
                })
    }

    /**
     * Fetches categories and reshapes each one into a SimpleUser with its id, its name and a null
     * third field. Unlike locations and students, the body is not checked for emptiness, so an
     * empty list simply reports success with no items. caseId plays no part in the request.
     */
    fun makeListOfCategoriesRequest(
            viewModel: ChooseUsersViewModel,
            context: Context,
            caseId: Int
    ) {
        MelrazoApiService
                .create()
                .getListOfCategories(
                        authToken = NetworkingUtils.getAuthToken(context),
                        clientId = NetworkingUtils.getClientId(context)
                ).enqueue(object : Callback<List<CategoryResponse>> {
            override fun onFailure(call: Call<List<CategoryResponse>>?, t: Throwable?) {
                viewModel.onRequestFailed()
                t!!.printStackTrace()
            }

            override fun onResponse(
                    call: Call<List<CategoryResponse>>?,
                    response: Response<List<CategoryResponse>>?
            ) {
                if (response!!.code() == NetworkingUtils.NetworkStatusCodes.OK.code) {
                    val users = arrayListOf<SimpleUser>()
                    response.body()!!.forEach {
                        users.add(
                                SimpleUser(
                                        it.id,
                                        it.name,
                                        null
                                )
                        )
                    }
                    viewModel.requestSuccessful(users)
                } else {
                    viewModel.onRequestFailed()
                }
            }
        })
    }

    /**
     * Loads the field definitions for the create-user form without passing the auth token or
     * client id.
     */
    fun makeRequestForAddUserFields(viewModel: IChooseUsersViewModel) {
        val call = MelrazoApiService.create().getListOfAddUserFields()
        call.enqueue(object : Callback<List<CreateUserField>> {
            override fun onFailure(call: Call<List<CreateUserField>>?, t: Throwable?) {
                viewModel.onRequestFailed()
                t!!.printStackTrace()
            }

            override fun onResponse(
                    call: Call<List<CreateUserField>>?,
                    response: Response<List<CreateUserField>>?
            ) {
                // Success here is decided by isSuccessful, which accepts any 2xx code, unlike the
                // exact OK check used elsewhere. A null response hits the else branch and produces
                // no callback.
                when (response?.isSuccessful) {
                    true -> {
                        viewModel.createUserFieldsAvailable(response.body())
                    }
                    false -> {
                        viewModel.onRequestFailed()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Builds the create-user payload as a flat string map, with the name under "fullname" followed
     * by every answer. Answers are copied in after the name, so an answer keyed "fullname"
     * replaces it. For example, "Ana" with {"class": "3B"} sends {"fullname": "Ana", "class":
     * "3B"}.
     */
    fun makeRequestToAddUSer(
            fullName: String,
            answers: HashMap<String, String>,
            viewModel: IChooseUsersViewModel
    ) {
        val data = HashMap<String, String>()
        data["fullname"] = fullName
        answers.forEach {
            data[it.key] = it.value
        }
        // The created student returned by the server is handed to userAdded, the single-user
        // callback, rather than usersAdded.
        MelrazoApiService.create().postNewUser(data).enqueue(object : Callback<StudentResponse> {
            override fun onFailure(call: Call<StudentResponse>, t: Throwable) {
                t.printStackTrace()
                viewModel.onRequestFailed()
            }

            override fun onResponse(
                    call: Call<StudentResponse>,
                    response: Response<StudentResponse>
            ) {
                val success = response.isSuccessful
                // The two branches cover both values of success, so exactly one view-model
                // callback runs for each response.
                when {
                    success -> {
                        viewModel.userAdded(response.body()!!)
                    }
                    !success -> {
                        viewModel.onRequestFailed()
                    }
                }
            }
        })
    }

}
