/*
 * Attaches a substitution to a placed order, feeds a data-only FCM message straight into the push
 * service, and then acts as a tap on the posted notification. The tap is done by launching Main
 * with the intent saved in the notification's content PendingIntent. Sign-in and the order come
 * first because the substitution hangs on that order. The foreground flag is set before the
 * message arrives, so the service sees the app as shown.
 */
package com.app.features.push_notifications

import android.app.NotificationManager
import android.content.Context
import com.app.TheApp
import com.app.features.substitution.ProductReplacementFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Substitution
import testing.ShopRule
import testing.awaitValue
import testing.launchMain
import testing.placeOrder
import testing.signIn

/** A substitution notification tapped while the app is in the foreground opens Main on that substitution's screen (its url key the substitution's id). */
@RunWith(RobolectricTestRunner::class)
class PushSubstitutionTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555561"

    @Test
    fun substitutionOfferOpensItsScreen() {
        signIn(server, phone)
        val order = placeOrder(server, phone)
        // The substitution goes into both the shop's list and the order's own list.
        val missing = Substitution(906, order, "SUBSTITUTION").also { server.shop.substitutions += it; order.substitutions += it }
        val app = RuntimeEnvironment.getApplication() as TheApp
        app.setAppInForeground(true)
        // onMessageReceived is called directly on a created service, with no Firebase delivery.
        // url_key carries the id as text, for example "906".
        Robolectric.buildService(AppPushNotificationsService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("shop@fcm.googleapis.com")
                .setData(mapOf("type" to "substitution", "url_key" to missing.id.toString(), "title" to "Replacements")).build()
        )
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails the test unless exactly one notification was posted. savedIntent is the
        // intent a tap on it would start.
        val activity = launchMain(intent = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent)
        val screen = awaitValue { activity.currentFragment as? ProductReplacementFragment }
        // subId is read as an Int although url_key was sent as text, so "906" must arrive here as
        // 906.
        assertEquals(missing.id, screen.requireArguments().getInt("subId"))
    }
}
