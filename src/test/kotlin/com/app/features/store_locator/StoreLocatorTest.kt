package com.app.features.store_locator

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.features.account.databinding.ItemRegionFilterLayoutBinding
import com.app.features.account.databinding.ItemStoreLayoutBinding
import com.app.features.store_locator.epoxy.RegionFilterEpoxyModel_
import com.app.features.store_locator.epoxy.StoreMapEpoxyModel_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.layOut
import testing.tapAccountRow

/** The account tab's Store locator row opens the store locator, which lists the shop's stores; a store's Directions open Google Maps at it; a region chip lists that region's stores from Room. */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun storeDirectionsOpenMaps() {
        val activity = launchMain()
        tapAccountRow(activity, "Store locator")
        val list = awaitValue { (activity.currentFragment as? StoreLocatorFragment)?.view as? RecyclerView }
        // Region chips, the map, then the two stores.
        idleUntil { list.adapter?.itemCount == 4 }
        list.scrollToPosition(2)
        val store = ItemStoreLayoutBinding.bind(awaitValue { list.findViewHolderForAdapterPosition(2) }.itemView)
        assertEquals("Nasr City Store" to "Directions", store.nameText.text.toString() to store.statusText.text.toString())
        store.statusText.performClick()
        val maps = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "com.google.android.apps.maps", maps.action to maps.`package`)
        assertEquals(true, maps.dataString!!.startsWith("http://maps.google.com/maps?daddr="))

        // A region chip shows that region's stores as stored in Room: none in Giza, both in Cairo.
        fun chip(name: String): View {
            val chips = awaitValue { layOut(list).findViewHolderForAdapterPosition(0) }.itemView as RecyclerView
            val names = awaitValue { (chips.adapter as? EpoxyControllerAdapter)?.copyOfModels?.map { (it as RegionFilterEpoxyModel_).region().name }?.takeIf { it.isNotEmpty() } }
            val index = names.indexOf(name)
            assertTrue("chips: $names", index >= 0)
            chips.scrollToPosition(index)
            return ItemRegionFilterLayoutBinding.bind(awaitValue { layOut(chips).findViewHolderForAdapterPosition(index) }.itemView).labelText
        }
        chip("Giza").performClick()
        // Loaded (the map row back, after the chips' loading row) with no store.
        idleUntil { (list.adapter as EpoxyControllerAdapter).copyOfModels.let { it.size == 2 && it[1] is StoreMapEpoxyModel_ } }
        chip("Cairo").performClick()
        idleUntil { list.adapter?.itemCount == 4 }
        val names = (2..3).map { i -> list.scrollToPosition(i); ItemStoreLayoutBinding.bind(awaitValue { layOut(list).findViewHolderForAdapterPosition(i) }.itemView).nameText.text.toString() }
        assertEquals(setOf("Nasr City Store", "Maadi Store"), names.toSet())
    }
}
