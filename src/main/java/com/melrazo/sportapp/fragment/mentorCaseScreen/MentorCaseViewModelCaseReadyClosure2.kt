package com.melrazo.sportapp.fragment.mentorCaseScreen

import android.os.Handler
import android.os.Looper

import com.melrazo.sportapp.INotification

import java.util.concurrent.atomic.AtomicReference

class MentorCaseViewModelCaseReadyClosure2(private val viewModel: MentorCaseViewModel,private val cid: AtomicReference<String?>): INotification {

    override fun newMessageReceived(caseId: String) {
        if(caseId == cid.get()){

           Handler(Looper.getMainLooper()).post { viewModel.view.updateData() }

        }
    }

}
