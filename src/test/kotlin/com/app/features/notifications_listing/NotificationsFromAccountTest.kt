/*
 * Signs in through openAccountTab, finds the Notifications row among the account view's Compose
 * nodes by its click action and text, and invokes that action. It then waits in turn for the inbox
 * fragment, its view model's DataLoaded state, the controller's adapter and the words on screen.
 * awaitValue and idleUntil run the looper until each one holds.
 */
package com.app.features.notifications_listing

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.app.R
import com.app.features.main.MainActivity
import com.app.features.notifications_listing.epoxy.NoNotificationsModel_
import com.app.features.notifications_listing.epoxy.NotificationListingEpoxyController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.composeNodes
import testing.idleUntil
import testing.openAccountTab
import testing.viewTexts

/** The inbox as a user reaches it: Main's account tab's Notifications row opens the inbox, which loads and shows the no-notifications row in words. */
@RunWith(RobolectricTestRunner::class)
class NotificationsFromAccountTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun notificationsRowOpensTheInbox() {
        val account = openAccountTab(server, "0266666666")
        val activity = account.requireActivity() as MainActivity
        awaitValue {
            // Matches the row's joined text exactly, so a node whose text only contains
            // Notifications is passed over; the first match wins.
            composeNodes(account.requireView()).firstOrNull { node ->
                SemanticsActions.OnClick in node.config &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } == "Notifications"
            }
        }.config[SemanticsActions.OnClick].action!!.invoke()

        val inbox = awaitValue { activity.currentFragment as? NotificationsFragment }
        assertEquals(R.id.notificationsFragment, activity.navController.currentDestination?.id)
        val loaded = awaitValue { inbox.viewModel.eventLiveData.value as? NotificationsListingScreenState.DataLoaded }
        // Checks the state before the adapter and the shown text, so a failure shows which stage
        // fell behind.
        assertEquals(emptyList<Any>(), loaded.notifications)
        val adapter = (inbox.epoxyController as NotificationListingEpoxyController).adapter
        // Both the count and the model type are checked, since a single item could be some other
        // row.
        idleUntil { adapter.itemCount == 1 && adapter.getModelAtPosition(0) is NoNotificationsModel_ }
        idleUntil { viewTexts(inbox.requireView()).contains("You have no notifications yet.") }
    }
}
