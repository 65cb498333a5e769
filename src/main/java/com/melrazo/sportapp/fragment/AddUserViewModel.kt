/*
 * Declares a view model with no members of its own, inheriting everything from BaseViewModel.
 */
package com.melrazo.sportapp.fragment

import com.melrazo.sportapp.base.BaseViewModel

class AddUserViewModel: BaseViewModel() {
}
