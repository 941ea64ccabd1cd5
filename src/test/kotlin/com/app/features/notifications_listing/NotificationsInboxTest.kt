package com.app.features.notifications_listing

import androidx.appcompat.app.AppCompatActivity
import com.app.features.notifications_listing.epoxy.NoNotificationsModel_
import com.app.features.notifications_listing.epoxy.NotificationListingEpoxyController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil

/** Job 31's inbox: the notifications screen, its view model from TheApp's Koin graph, loads its list and shows the no-notifications row. */
@RunWith(RobolectricTestRunner::class)
class NotificationsInboxTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun emptyInboxShowsNoNotificationsRow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = NotificationsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val loaded = awaitValue { fragment.viewModel.eventLiveData.value as? NotificationsListingScreenState.DataLoaded }
        assertEquals(emptyList<Any>(), loaded.notifications)
        val adapter = (fragment.epoxyController as NotificationListingEpoxyController).adapter
        // The controller builds its models off the main thread: the list shows the no-notifications row alone.
        idleUntil { adapter.itemCount == 1 && adapter.getModelAtPosition(0) is NoNotificationsModel_ }
    }
}
