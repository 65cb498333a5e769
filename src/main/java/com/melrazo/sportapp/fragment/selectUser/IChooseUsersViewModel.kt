/*
 * Callbacks that a user-choosing view model receives from its list rows, from network requests,
 * and from user creation or field-loading results.
 */
package com.melrazo.sportapp.fragment.selectUser

import com.melrazo.sportapp.api.CreateUserField
import com.melrazo.sportapp.api.SimpleUser
import com.melrazo.sportapp.api.StudentResponse

// interface for view model
interface IChooseUsersViewModel {
    fun userSelected(user: SimpleUser)
    fun requestSuccessful(users: MutableList<SimpleUser>?)
    fun onRequestFailed()
    fun userAdded(body: StudentResponse)
    fun usersAdded()
    fun createUserFieldsAvailable(fields: List<CreateUserField>?)
}
