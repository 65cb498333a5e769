/*
 * Screen operations the resolve-case view model calls to navigate and toggle the resolve button.
 */
package com.melrazo.sportapp.fragment.resolveCase

import com.melrazo.sportapp.base.IBaseFragment

interface IResolveCaseFragment : IBaseFragment {
    fun goBackToDash()
    fun showResolveButton(show: Boolean)
    fun openSelectCategoryScreen()
}
