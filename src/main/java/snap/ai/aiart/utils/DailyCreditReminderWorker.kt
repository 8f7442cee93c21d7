/*
 * Runs as a WorkManager coroutine job that posts a notification showing the stored credit count
 * when it is positive. doWork reads credits from AppDataStore with a default of 0, registers the
 * channel, builds a PendingIntent to SplashActivity and posts the notification; with zero or fewer
 * credits it only logs. Both branches return success, so WorkManager never retries a run.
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

class DailyCreditReminderWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // 检查当前的credits
        val credits = AppDataStore.get(AppDataStore.Keys.creditsKey(), 0)
        
        if (credits > 0) {
            Logger.log(3, "WorkManager", "Sending new day notification")
            
            // Re-registering an existing channel ID on each run does not create a second channel.
            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = "restore_limits_channel"

            val channel = NotificationChannel(
                channelId,
                AppUtils.getString(R.string.notify_group_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)

            val intent = Intent(applicationContext, SplashActivity::class.java)
            
            // Request code 1 is used without FLAG_UPDATE_CURRENT, so an existing matching
            // PendingIntent is reused as it is.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext, 1, intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val notification = NotificationCompat.Builder(applicationContext, channelId)
                .setContentTitle(AppUtils.getString(R.string.notify_title))
                .setContentText(AppUtils.getString(R.string.notify_new_day_content).format(credits))
                .setSmallIcon(R.drawable.stat_sys_download)
                .setColor(AppUtils.getColor(R.color.primary_app_color))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()

            // The current time truncated to Int serves as the ID, so each run adds a new
            // notification instead of replacing the previous one.
            notificationManager.notify(System.currentTimeMillis().toInt(), notification)
        } else {
            Logger.log(3, "WorkManager", "Skip notification, credits = $credits")
        }

        return Result.success()
    }
}
