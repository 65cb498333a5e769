package com.melrazo.sportapp

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melrazo.sportapp.activity.login.LoginActivity
import com.melrazo.sportapp.utils.StorageUtils

/**
 * Receives the pushes. A push about a case carries its id in the data key "case_id" (text in "title" and "message").
 * The open case screen, when it listens, reloads the case; otherwise, while notifications are switched on in the
 * settings, a notification opens the app (the PIN screen, which hands "notificationExtra" on to the dashboard) on that case.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val CHANNEL_ID = "cases"

        private var listener: INotification? = null

        fun setNotificationReceivedListener(listener: INotification?) {
            this.listener = listener
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val caseId = data["case_id"]
        val listener = listener
        if (caseId != null && listener != null) {
            listener.newMessageReceived(caseId)
        } else if (StorageUtils.getBoolFromSharedPrefs(StorageUtils.NOTIFICATIONS_SWITCHED_ON)) {
            showNotification(caseId, data["title"], data["message"])
        }
    }

    private fun showNotification(caseId: String?, title: String?, message: String?) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }

        val id = caseId?.toIntOrNull() ?: 0
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (caseId != null) {
            intent.putExtra("notificationExtra", caseId)
        }
        val pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title ?: getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()
        manager.notify(id, notification)
    }
}
