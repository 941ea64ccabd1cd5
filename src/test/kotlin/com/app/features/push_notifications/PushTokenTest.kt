/*
 * Calls onNewToken on a Robolectric-built push service after sign-in, then waits on two results.
 * The first is the server's record for the phone holding the token. The second is the registration
 * flag, read through the PreferencesStore in the Koin global context.
 */
package com.app.features.push_notifications

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import preferences.PreferencesStore
import testing.ShopRule
import testing.idleUntil
import testing.signIn

/** Push notifications: a signed-in customer's new FCM token is registered with the server and marked so. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555555"

    @Test
    fun newTokenIsRegisteredWithTheServer() {
        signIn(server, phone)
        val service = Robolectric.buildService(AppPushNotificationsService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        // customer(phone)!! throws if the server has no customer for this phone, so signIn must
        // run first.
        idleUntil { server.shop.customer(phone)!!.fcm == "fcm-token-1" }
        idleUntil { GlobalContext.get().get<PreferencesStore>().getBoolean2("fcm_token_registered") == true }
    }
}
