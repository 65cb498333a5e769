/*
 * Listens for new-message notifications and, when the message belongs to the case id currently
 * held in openCaseId, posts a view refresh onto the main thread.
 */
package com.melrazo.sportapp.fragment.mentorCaseScreen

import android.os.Handler
import android.os.Looper

import com.melrazo.sportapp.INotification

import java.util.concurrent.atomic.AtomicReference

class CaseNotificationListener(private val viewModel: MentorCaseViewModel,private val openCaseId: AtomicReference<String?>): INotification {

    override fun newMessageReceived(caseId: String) {
        if(caseId == openCaseId.get()){

           Handler(Looper.getMainLooper()).post { viewModel.view.updateData() }

        }
    }

}
