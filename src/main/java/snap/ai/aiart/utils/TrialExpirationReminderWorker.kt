/*
 * Runs as a WorkManager coroutine job that posts a trial-ending notification while the stored
 * trial end time is still in the future. doWork reads the end time from AppDataStore. When that
 * time is zero, negative or already past, it clears the value and returns. Otherwise it creates
 * the channel if missing, posts a notification that opens SplashActivity, and clears the stored
 * time. Because the key is cleared on both paths, later runs skip until a new end time is stored.
 */
package snap.ai.aiart.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.appdata.AppDataStore

import app.media2.Logger

import app.utils.AppUtils

import snap.ai.aiart.R
import snap.ai.aiart.activity.SplashActivity

class TrialExpirationReminderWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val trialEndTime = AppDataStore.get(AppDataStore.Keys.trialEndTimeKey(), 0L)
        val now = System.currentTimeMillis()

        // For example, an end time of 1000 with now at 2000 skips; only an end time later than now
        // reaches the notification.
        if (trialEndTime <= 0L || trialEndTime <= now) {
            Logger.log(3, "TrialReminderWorker", "Skip trial reminder: trialEndTime=$trialEndTime, now=$now")
            AppDataStore.set(AppDataStore.Keys.trialEndTimeKey(), 0L)
            return Result.success()
        }

        Logger.log(3, "TrialReminderWorker", "Sending trial expiration reminder notification")

        val nm = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "trial_expiration_channel"

        if (nm.getNotificationChannel(channelId) == null) {
            nm.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    AppUtils.getString(R.string.trial_expiration_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

        val intent = Intent(applicationContext, SplashActivity::class.java)
        // Request code 2 keeps this PendingIntent apart from the daily credit reminder's, which
        // uses 1, and FLAG_UPDATE_CURRENT refreshes any existing match.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 2, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(AppUtils.getString(R.string.last_chance_notify_title))
            .setContentText(AppUtils.getString(R.string.trial_ending_soon_content))
            .setSmallIcon(R.drawable.stat_sys_download)
            .setColor(AppUtils.getColor(R.color.primary_app_color))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        // The fixed ID 20001 means a repeated post replaces the earlier notification instead of
        // adding another.
        nm.notify(20001, notification)
        AppDataStore.set(AppDataStore.Keys.trialEndTimeKey(), 0L)
        return Result.success()
    }
}
