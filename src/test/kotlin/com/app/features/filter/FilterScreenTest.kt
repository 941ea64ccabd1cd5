/*
 * Opens a category listing in Main for a signed-in customer, waits for it to load, and opens the
 * filter screen from the listing's search layout. The apply button's text ends with the current
 * product count. Every step waits on that suffix: 21 before filtering, 6 after the brand is
 * checked. The filter list is laid out by hand before its rows are read. After apply, the listing
 * is re-read until its total differs from 21.
 */
package com.app.features.filter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.descendants
import app.ui.widget.LabeledCheckBoxRow
import com.app.R
import com.app.core.enums.ProductPageMode
import com.app.features.product.ProductPageFragment
import com.app.features.product.State
import com.app.features.product.filterButton
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.signIn

/**
 * The listing's filter button opens the filter screen with the server's filters and the
 * product count; a brand chosen there updates the count from the server, and apply narrows the listing.
 */
@RunWith(RobolectricTestRunner::class)
class FilterScreenTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun brandFilterNarrowsTheListing() {
        val activity = launchMain()
        signIn(server, PHONE)
        // "Mg==" is the uid of the shop's root category: all 21 products, of three brands.
        activity.navController.navigate(R.id.productPageFragment, bundleOf("categoryId" to "Mg==", "productMode" to ProductPageMode.BY_CATEGORY, "inOffersMode" to false))
        val listing = awaitValue { activity.currentFragment as? ProductPageFragment }
        idleUntil { listing.viewModel.stateHolder.state is State.LoadingDataSuccess }
        listing.binding.searchLayout.filterButton.performClick()

        val filter = awaitValue { activity.currentFragment as? FilterFragment }
        val apply = filter.binding!!.applyButton
        // Waiting for the count stops the brand step from starting before the unfiltered total has
        // arrived. endsWith matches only the number at the end of the button text.
        idleUntil { apply.text.endsWith(" 21") }
        val list = filter.binding!!.recyclerView
        // Measures the list and lays it out at 1080 by 8000 before reading its children, so the
        // rows exist as child views. The tall height leaves room for the extra rows an opened
        // section adds.
        fun rows(): List<View> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 8000)
            return list.children.toList()
        }
        // Collects the text of every TextView under a row. The cast assumes each row is a
        // ViewGroup.
        fun texts(view: View) = (view as ViewGroup).descendants.filterIsInstance<TextView>().map { it.text.toString() }.toList()
        // The server's brand section: opened, then its "Clear Spring" option checked.
        awaitValue { rows().firstOrNull { "Brand" in texts(it) } }.performClick()
        val option = awaitValue {
            rows().flatMap { (it as ViewGroup).descendants.filterIsInstance<LabeledCheckBoxRow>().toList() }.firstOrNull { "Clear Spring" in texts(it) }
        }
        // The box is checked in code rather than clicked. The wait that follows shows the new
        // count, 6, has reached the button.
        option.checkBox.isChecked = true
        idleUntil { apply.text.endsWith(" 6") }

        apply.performClick()
        // takeIf rejects any success state that still reports 21, so the wait ends only on the
        // reloaded, filtered listing.
        val narrowed = awaitValue {
            ((activity.currentFragment as? ProductPageFragment)?.viewModel?.stateHolder?.state as? State.LoadingDataSuccess)?.takeIf { it.totalProductsCount != 21 }
        }
        assertEquals(6, narrowed.totalProductsCount)
        // The six products are expected in exactly the order the listing holds them.
        assertEquals(
            listOf("Orange Juice 1L", "Mango Juice 1L", "Apple Juice 1L", "Mineral Water 1.5L", "Mineral Water 6x600ml", "Sparkling Water 330ml"),
            narrowed.products.map { it.name }
        )
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
