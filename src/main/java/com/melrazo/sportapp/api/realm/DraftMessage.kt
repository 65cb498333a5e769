package com.melrazo.sportapp.api.realm

import io.realm.RealmObject

// A message kept on the device: a draft (attemptToSend false) or one written offline to be sent later
open class DraftMessage(
        var caseId: Long = 0,
        var message: String = "",
        var attachment: ByteArray? = null,
        var userType: String = "",
        var attemptToSend: Boolean = false,
        var isMessage: Boolean = true
) : RealmObject()
