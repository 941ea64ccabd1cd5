/*
 * Sends a category offer notification through NotificationHandler, then launches Main with the
 * intent that call started and waits for navigation to reach the product page. The handler must
 * run first: under Robolectric a started activity is only recorded, so the launch needs that
 * recorded intent.
 */
package com.app.features.push_notifications

import com.app.R
import com.app.ui.models.AppPushNotification
import com.dalderel.magentocore.OfferType
import notifications.NotificationHandler
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.idleUntil
import testing.launchMain

/** Push: Main, opened from a tapped category notification, opens that category's listing (its url key looked up on the server). */
@RunWith(RobolectricTestRunner::class)
class PushOfferTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun categoryOfferOpensItsListing() {
        val app = RuntimeEnvironment.getApplication()
        // openMainWithNotification only starts an activity, so the next line takes the intent
        // Robolectric recorded for it.
        NotificationHandler.getInstance(app).openMainWithNotification(app, AppPushNotification(OfferType.Category, "fruits"))
        // nextStartedActivity removes the recorded intent as it returns it, so it can be read
        // once.
        val activity = launchMain(pending = setOf("com.app.features.product.ProductPageFragment"), intent = shadowOf(app).nextStartedActivity)
        idleUntil { activity.navController.currentDestination?.id == R.id.productPageFragment }
        // The notification carried the key "fruits", so a sectionName of "Fruits" can only have
        // come from the lookup.
        assertEquals("Fruits", activity.navController.currentBackStackEntry!!.arguments!!.getString("sectionName"))
    }
}
