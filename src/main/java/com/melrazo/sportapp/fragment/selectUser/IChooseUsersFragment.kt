/*
 * Lets the view model ask its fragment to open the add-user screen.
 */
package com.melrazo.sportapp.fragment.selectUser

import com.melrazo.sportapp.base.IBaseFragment

interface IChooseUsersFragment: IBaseFragment {
    fun startAddUserFragment()
}
