/*
 * Declares the negative-dialog callback that BaseViewModel implements.
 */
package com.melrazo.sportapp.base

interface IBaseViewModel {
    fun showNegativeDialog(message: String?)
}
