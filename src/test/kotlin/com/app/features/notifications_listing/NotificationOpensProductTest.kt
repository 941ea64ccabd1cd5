package com.app.features.notifications_listing

import androidx.compose.ui.semantics.SemanticsActions
import com.app.R
import com.app.features.main.MainActivity
import com.app.features.notifications_listing.epoxy.NotificationEpoxyModel_
import com.app.features.product.ProductPageFragment
import com.app.features.productdetails.ProductDetailsFragment
import com.app.ui.models.AppNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.holderOf
import testing.openAccountTab
import testing.rows

/**
 * In the inbox (Main's account tab, its Notifications row) a tapped product notification is marked read and
 * opens that product's details; back in the inbox, a tapped category notification opens the category's listing
 * (its url key looked up on the server).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationOpensProductTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun tappedNotificationsOpenTheirProductAndCategory() {
        val account = openAccountTab(shop.server, "0266666666")
        val activity = account.requireActivity() as MainActivity
        awaitValue { clickableNode(account.requireView(), "Notifications") }.config[SemanticsActions.OnClick].action!!.invoke()
        val inbox = awaitValue { activity.currentFragment as? NotificationsFragment }
        awaitValue { inbox.viewModel.eventLiveData.value as? NotificationsListingScreenState.DataLoaded }

        // The first commit's load yields no notifications: a load again, its observer handed two.
        val product = AppNotification(7, "Mango week", "Mango juice on offer", "product", "mango-juice-1l", false, null)
        inbox.viewModel.sendEvent(NotificationsListingEvent.OnStart)
        NotificationsDataObserver(inbox.viewModel).accept(listOf(product, AppNotification(8, "Juice week", "All juices", "category", "juices", false, null)))
        holderOf(inbox.binding.rvNotifications, NotificationEpoxyModel_::class.java).performClick()
        awaitValue { activity.currentFragment as? ProductDetailsFragment }
        assertEquals("mango-juice-1l", activity.navController.currentBackStackEntry?.arguments?.getString("urlKey"))
        assertTrue(product.read)

        activity.navController.popBackStack()
        val list = awaitValue { (activity.currentFragment as? NotificationsFragment)?.binding?.rvNotifications }
        awaitValue { rows(list).getOrNull(1) }.performClick()
        awaitValue { activity.currentFragment as? ProductPageFragment }
        assertEquals(R.id.productPageFragment, activity.navController.currentDestination?.id)
        assertEquals("Juices", activity.navController.currentBackStackEntry?.arguments?.getString("sectionName"))
    }
}
