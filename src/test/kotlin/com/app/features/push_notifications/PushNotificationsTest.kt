/*
 * Builds the push service under Robolectric and hands it a data-only substitution message. Exactly
 * one notification must be posted, on a channel that exists. Its tap intent must target
 * SplashActivity. A default location with an available store is then saved, and the splash is
 * started with that tap intent. The splash must go on to MainActivity, carrying an
 * AppPushNotification built from the message's type and url_key.
 */
package com.app.features.push_notifications

import android.app.NotificationManager
import android.content.Context
import app.garvorio.StoreLocationRepository
import com.app.core.models.AvailableStore
import com.app.core.models.DefaultLocation
import com.app.features.main.MainActivity
import com.app.features.splash.SplashActivity
import com.app.ui.models.AppPushNotification
import com.dalderel.magentocore.OfferType
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue

/** Push notifications: a substitution message's notification, tapped while the app is closed, opens Main through the splash. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun substitutionMessageOpensMainThroughSplash() {
        // The service is created directly, not started by a real Firebase delivery.
        val service = Robolectric.buildService(AppPushNotificationsService::class.java).create().get()
        // Data only, with no notification payload: type, url_key, title and body.
        service.onMessageReceived(
            RemoteMessage.Builder("shop@fcm.googleapis.com")
                .setData(mapOf("type" to "substitution", "url_key" to "100001", "title" to "Replacements", "body" to "Pick them"))
                .build()
        )
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the service posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        // Posted on the channel TheApp created, so a device shows it.
        assertNotNull(manager.getNotificationChannel(notification.channelId))
        // savedIntent is the intent wrapped by the notification's content PendingIntent, the one a
        // tap would fire.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)

        // Saved before the splash is created, so the splash runs with a stored location that has
        // an available store.
        GlobalContext.get().get<StoreLocationRepository>().saveDefaultLocation(
            DefaultLocation(1, "CAI", "Cairo", 2, "NSR", "Nasr City", 3, "Z7", "Zone 7",
                availableStore = AvailableStore("Nasr City", "src_nasr", 30.05, 31.34, "Nasr", null, 7))
        )
        // The splash is started with the very intent the notification would fire.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        val next = awaitValue { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The offer extra must pair Substitution, from the type, with "100001", from url_key.
        assertEquals(AppPushNotification(OfferType.Substitution, "100001"), next.getParcelableExtra<AppPushNotification>("offer"))
    }
}
