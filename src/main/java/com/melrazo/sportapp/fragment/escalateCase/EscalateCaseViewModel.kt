/*
 * Holds the note typed for an escalation and relays its outcome to the screen. init must run
 * before any handler, since view and caseId are lateinit. The escalate click sends the request
 * through EscalatecaseData, which calls back requestComplete or requestFailed.
 */
package com.melrazo.sportapp.fragment.escalateCase

import android.arch.lifecycle.ViewModel
import android.view.View

import com.melrazo.sportapp.base.IBaseFragment

class EscalateCaseViewModel: ViewModel(), IEscalateCaseViewModel {

    var note: String = ""
    private lateinit var view: IBaseFragment
    private lateinit var caseId: String
    private val data = EscalatecaseData()

    fun init(view: IBaseFragment, caseId: String) {

        this.view = view
        this.caseId = caseId
    }

    fun onCancelPressed() {
        view.closeFragment()
    }

    /**
     * The clicked View only supplies a Context here; its parameter name hides the view field
     * inside this method.
     */
    fun onEscalateClicked(view: View) {
        data.escalateCase(this, view.context, note, caseId)
    }

    override fun requestComplete() {
        view.closeFragment()
    }

    override fun requestFailed() {
        view.showNegativeDialog()
    }
}
