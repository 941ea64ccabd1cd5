/*
 * Receives Firebase Cloud Messaging data messages and turns them into tappable system
 * notifications, and registers the push token again whenever Firebase issues a new one.
 * onMessageReceived logs the payload, builds a PendingIntent through createPendingIntent, and
 * posts a notification only when a title is present. onNewToken and onDestroy share the single
 * subscriber field, so only the latest registration request is kept and it can be cancelled when
 * the service ends.
 */
package com.app.features.push_notifications

import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.app.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import data.AppPreferences
import data.PushTokenRepository
import helpers.AppConfig
import io.reactivex.rxjava3.disposables.Disposable
import app.logging.Logger2 as AppLogger
import org.koin.android.ext.android.inject
import schedulers.SchedulerProvider

class AppPushNotificationsService : FirebaseMessagingService() {

    private var subscriber: Disposable? = null
    private val appConfigLazy = inject<AppConfig>()
    private val registrationLazy = inject<PushTokenRepository>()
    private val preferencesLazy = inject<AppPreferences>()
    private val loggerLazy = inject<AppLogger>()
    private val analyticsLazy = inject<SchedulerProvider>()

    /**
     * A tap opens the main activity when the app is in the foreground and the splash activity
     * otherwise, with the message data passed to either intent. The current time, cut to an Int,
     * serves as the request code, which varies it between notifications.
     */
    fun createPendingIntent(data: MutableMap<String, String>): PendingIntent {
        var pendingIntent: PendingIntent
        if (appConfigLazy.value.isAppInForeground()) {
            pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(),
                    appConfigLazy.value.getMainActivityIntent(this, data), PendingIntent.FLAG_IMMUTABLE)
        } else
            pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(),
                    appConfigLazy.value.getSplashActivityIntent(this, data), PendingIntent.FLAG_IMMUTABLE)
        return pendingIntent
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        loggerLazy.value.log("new notificationReceived", "data " + remoteMessage.data.entries.joinToString(",")
        )
        try {
            val data = remoteMessage.data
            val pendingIntent = createPendingIntent(data)
            // A missing type is only reported; the notification is still built below.
            if (remoteMessage.data.get("type") == null) {
                loggerLazy.value.recordException(Exception("notification with null type"))
            }
            // Messages without a title produce no notification at all, although the PendingIntent
            // above has already been created.
            if (remoteMessage.data.get("title") != null) {
                val notificationBuilder = NotificationCompat.Builder(
                        this, getString(R.string.default_notification_channel_id)
                ).apply {
                    this.setSmallIcon(R.drawable.notification_icon)
                    this.setPriority(NotificationCompat.PRIORITY_HIGH)
                    this.setContentTitle(remoteMessage.data.get("title"))
                    val bigTextStyle = NotificationCompat.BigTextStyle()
                    bigTextStyle.bigText(remoteMessage.data.get("body"))
                    this.setStyle(bigTextStyle)
                    this.setContentIntent(pendingIntent)
                    this.setAutoCancel(true)
                }
                val notification = notificationBuilder.build()
                val notificationManager = (NotificationManagerCompat.from(this))
                // Using the time as the notification id normally keeps a new message from
                // replacing an earlier one that is still shown.
                notificationManager.notify(System.currentTimeMillis().toInt(), notification)
            }
        } catch (ex: java.lang.Exception) {
            // Any failure while building or posting the notification is logged with its message
            // and not rethrown.
            loggerLazy.value.log("new notificationReceived", ex.message.toString())
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Disposes a registration still running for an older token, then marks the token as
        // unregistered before the new request starts.
        subscriber?.dispose()
        preferencesLazy.value.fcmTokenRegistered = false
        registrationLazy.value
                .register(token)
                .subscribeOn(analyticsLazy.value.io())
                .observeOn(analyticsLazy.value.mainThread())
                .subscribe({ }, { })
                .also { subscriber = it }
    }

    override fun onDestroy() {
        // Cancels a pending token registration so it does not outlive the service.
        subscriber?.dispose()
        super.onDestroy()
    }

    companion object {
        @JvmField
        var notificationId = 0
    }
}
