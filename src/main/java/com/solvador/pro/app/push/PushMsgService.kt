/*
 * Receives Firebase Cloud Messaging callbacks for the app and turns each incoming message into a
 * WorkManager job plus, when there is a notification body, a system notification that opens the
 * main QR screen. onCreate pulls two dependencies from the QRApplication component, so they are
 * set before any message callback runs. New tokens are only logged.
 */
package com.solvador.pro.app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.solvador.pro.app.QRApplication
import com.solvador.pro.app.R
import com.solvador.pro.app.ui.barcode.main.QRMainActivity
import repository.VidRepository
import app.storage.AppSharedPrefStorage
import common.AppInfo
import common.Logger2

class PushMsgService : FirebaseMessagingService() {
    private lateinit var appSettings: VidRepository
    private lateinit var appComponent: AppSharedPrefStorage
    override fun onCreate() {
        super.onCreate()
        // The cast throws ClassCastException if the application object is not a QRApplication.
        setAppComponent((this.applicationContext as QRApplication).component.provideAdsFactory())
        setAppSettings((this.applicationContext as QRApplication).component.provideFeedFactory())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            Logger2.debug("iQR_PRO", "===>onMessageReceived: " + remoteMessage.from)
            // 数据消息
            remoteMessage.data.isEmpty()
            Logger2.debug("iQR_PRO", "===Message data payload: " + remoteMessage.data)
            // A work request is queued for every message, even one with an empty data map, and
            // this happens before the notification check.
            enqueuePushWork()

            // Check if message contains a notification payload.
            remoteMessage.notification?.body?.let {
                showNotification(it)
            }

        } catch (e: Exception) {
            // Any failure while handling a message is printed instead of thrown, so the rest of
            // that message's handling is skipped.
            e.printStackTrace()
        }
    }

    override fun onNewToken(token: String) {
        Logger2.info("iQR_PRO", "=====>pushToken received")
    }


    fun enqueuePushWork() {
        val simpleWorkRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(PushMsgWorker::class.java)
            .build()
        // No unique work name is given, so each call queues its own separate request.
        WorkManager.getInstance(applicationContext).beginWith(simpleWorkRequest).enqueue()
    }

    fun showNotification(messageBody: String) {
        try {
            // An empty body posts nothing.
            if (messageBody.isEmpty()) return
            val  intent =  Intent(this, QRMainActivity::class.java)
            // If QRMainActivity is already in the task, the activities above it are cleared, so it
            // is not stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // With request code 0 and the same target intent, every notification shares one
            // PendingIntent, and FLAG_ONE_SHOT lets it fire once. FLAG_IMMUTABLE is added only
            // when AppInfo reports support for it.
            val pendingIntent = PendingIntent.getActivity(
                this, 0, intent,
               if(AppInfo.supportsImmutableFlag())
                   PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
               else
                   PendingIntent.FLAG_ONE_SHOT
            )

            // Built from the package name. For a package "a.b", the channel id is "a.b.N3" and the
            // channel name below is "a.b_CHANNEL1".
            val channelId = "$packageName.N3"
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_notification_24dp)
                    .setContentTitle(getString(R.string.app_name))

                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

            if(AppInfo.supportsNotificationChannels()) {
                // Channels are created only where AppInfo reports channel support. Creating the
                // channel again on later notifications reuses the existing id.
                val channel = NotificationChannel(
                    channelId,
                    packageName  + "_CHANNEL1",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager!!.createNotificationChannel(channel)
            }

            // The fixed id 0 makes each new notification replace the previous one instead of
            // adding another.
            notificationManager!!.notify(0, notificationBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun setAppComponent(appComponent: AppSharedPrefStorage) {
        this.appComponent = appComponent
    }



    fun setAppSettings(appSettings: VidRepository) {
        this.appSettings = appSettings
    }
}
