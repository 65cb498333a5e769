/*
 * Callback contract: implementers receive the case ID of each newly received message.
 */
package com.melrazo.sportapp

interface INotification {
    fun newMessageReceived(caseId: String)
}
