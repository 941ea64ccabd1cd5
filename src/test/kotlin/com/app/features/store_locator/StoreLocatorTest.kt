package com.app.features.store_locator

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.app.R
import com.app.features.account.databinding.ItemStoreLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain

/** Job 34: the store locator lists the shop's stores; a store's directions open Google Maps at it. */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun storeDirectionsOpenMaps() {
        val activity = launchMain()
        activity.navController.navigate(R.id.storeLocatorFragment)
        val list = awaitValue { (activity.currentFragment as? StoreLocatorFragment)?.view as? RecyclerView }
        // Region chips, the map, then the two stores.
        idleUntil { list.adapter?.itemCount == 4 }
        list.scrollToPosition(2)
        val store = ItemStoreLayoutBinding.bind(awaitValue { list.findViewHolderForAdapterPosition(2) }.itemView)
        assertEquals("Nasr City Store", store.nameText.text.toString())
        store.statusText.performClick()
        val maps = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "com.google.android.apps.maps", maps.action to maps.`package`)
        assertEquals(true, maps.dataString!!.startsWith("http://maps.google.com/maps?daddr="))
    }
}
