/*
 * Adds a logout call for the user-details screen to IBaseFragment.
 */
package com.melrazo.sportapp.fragment.userdetails

import com.melrazo.sportapp.base.IBaseFragment

interface IUserDetilsFragment : IBaseFragment {
    fun logout()
}
