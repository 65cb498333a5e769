/*
 * Holds the note and title for a new incident and drives ICreateIncidentFragment. Any change to
 * either field rechecks both, cancel closes the fragment, and done forwards both strings.
 */
package com.melrazo.sportapp.fragment.createIncident

import android.arch.lifecycle.ViewModel
import android.view.View

class CreateIncidentViewModel : ViewModel() {
    lateinit var view: ICreateIncidentFragment
    var note: String = ""
        set(value) { field = value; textChanged(value) }
    var title: String = ""
        set(value) { field = value; textChanged(value) }

    fun onCancelPressed(){
        view.closeFragment()
    }

    /**
     * The argument is ignored. With note "a" and an empty title, the message is hidden.
     */
    fun textChanged(text: CharSequence) {
        if(note.isNotEmpty() && title.isNotEmpty())
            view.showDoneButton(true)
        else
            view.showDoneButton(false)
    }

    fun onDoneClicked(view: View) {
        this.view.goToIncidentDetailsFragment(note,title)
    }
}
