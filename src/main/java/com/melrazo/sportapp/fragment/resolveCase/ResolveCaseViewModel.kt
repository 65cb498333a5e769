/*
 * Holds the resolve-case form state and routes UI events to the fragment. A selected category
 * turns the resolve button on. Done checks connectivity and then sends the request through
 * ResolveCaseData, which answers with caseResolved or requestFailed.
 */
package com.melrazo.sportapp.fragment.resolveCase

import android.arch.lifecycle.ViewModel
import android.view.View
import com.melrazo.sportapp.utils.NetworkingUtils

class ResolveCaseViewModel : ViewModel(), IResolveCaseViewModel {

    /**
     * init must set this before any handler runs, or the lateinit access throws.
     */
    lateinit var view: IResolveCaseFragment
    private val data = ResolveCaseData()

    /**
     * This is kept as text because ResolveCaseData takes the case id as a String.
     */
    lateinit var caseId: String

    /**
     * Stays null until a category is picked; resolveCase throws if it is still null.
     */
    private var category: Long? = null
    var note: String = ""

    fun onCancelPressed() {
        view.closeFragment()
    }

    fun onSelectCategoryPressed() {
        view.openSelectCategoryScreen()
    }

    fun textChanged(text: CharSequence?) {

    }

    /**
     * The parameter shadows the view field, so this.view is needed to reach the fragment for the
     * dialog.
     */
    fun onDoneClicked(view: View) {
        if (NetworkingUtils.checkNetworkConnectivity(view.context)) {
            data.resolveCase(view.context, caseId, category, note, this)
        } else {
            this.view.showNetworkDialog()
        }
    }

    fun init(view: IResolveCaseFragment, caseId: Int) {
        this.caseId = caseId.toString()
        this.view = view
    }

    fun categorySelected(id: Long) {
        this.category = id

        checkIfFieldsAreValid()
    }

    private fun checkIfFieldsAreValid() {
        if (category != null) {
            view.showResolveButton(true)
        } else {
            view.showResolveButton(false)
        }
    }

    override fun caseResolved() {
        view.goBackToDash()
    }

    override fun requestFailed() {
        view.showNegativeDialog()
    }
}
