package com.app.features.notifications_listing

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.app.features.notifications_listing.epoxy.NoNotificationsModel_
import com.app.features.notifications_listing.epoxy.NotificationListingEpoxyController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ShopServer

/** Job 31's inbox: the notifications screen, its view model from TheApp's Koin graph, loads its list and shows the no-notifications row. */
@RunWith(RobolectricTestRunner::class)
class NotificationsInboxTest {
    private val server = ShopServer.start().also { System.setProperty("shop.server.url", it.url) }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun emptyInboxShowsNoNotificationsRow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = NotificationsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val deadline = System.currentTimeMillis() + 5000
        while (fragment.viewModel.eventLiveData.value !is NotificationsListingScreenState.DataLoaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val loaded = fragment.viewModel.eventLiveData.value as NotificationsListingScreenState.DataLoaded
        assertEquals(emptyList<Any>(), loaded.notifications)
        val adapter = (fragment.epoxyController as NotificationListingEpoxyController).adapter
        assertEquals(1, adapter.itemCount)
        assertTrue(adapter.getModelAtPosition(0) is NoNotificationsModel_)
    }
}
