/*
 * Receives push messages. A new token is stored under two keys, and each message that has a body
 * becomes a high-importance notification that opens the splash screen. Title and body are taken
 * from the notification part first, then from the data fields.
 */
package snap.ai.alledor.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import app.appdata.AppDataStore

import app.utils.AppUtils

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import snap.ai.aiart.R
import snap.ai.aiart.activity.SplashActivity

/**
 * The app's push receiver (job 20): keeps the messaging token where the app reads it and shows a
 * pushed message (e.g. an avatar pack's result) as a notification that opens the app.
 */
class AppFirebaseMessagingService : FirebaseMessagingService() {

    /** The token is sent with avatar training (REGISTRATION_TOKEN) and checked at purchase (FCM_TOKEN). */
    override fun onNewToken(token: String) {
        // Both keys get the same token, so either reader sees the newest one.
        AppDataStore.putString(AppDataStore.Keys.REGISTRATION_TOKEN.value, token)
        AppDataStore.putString(AppDataStore.Keys.FCM_TOKEN, token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The title falls back from the notification part to the data field "title", and then to
        // the app's default title.
        val title = message.notification?.title ?: message.data["title"] ?: AppUtils.getString(R.string.notify_title)
        // Without a body in either part, the message is dropped and no notification is shown.
        val body = message.notification?.body ?: message.data["body"] ?: return

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "restore_limits_channel"
        // The channel is created on every message; Android treats creating a channel whose id
        // already exists as an update of its name, so repeating the call keeps a single channel.
        notificationManager.createNotificationChannel(
            NotificationChannel(channelId, AppUtils.getString(R.string.notify_group_name), NotificationManager.IMPORTANCE_HIGH)
        )

        // Request code 3 keeps this PendingIntent apart from the two reminders (1 and 2).
        val pendingIntent = PendingIntent.getActivity(
            this, 3, Intent(this, SplashActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.stat_sys_download)
            .setColor(AppUtils.getColor(R.color.primary_app_color))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // The id comes from the current time truncated to Int, so each message gets its own
        // notification instead of replacing the last one. Two messages in the same millisecond get
        // the same id, and the second replaces the first.
        notificationManager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
