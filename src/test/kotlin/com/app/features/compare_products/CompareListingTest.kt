/*
 * Runs the compare flow end to end in Main. The compare list is written into the session's
 * preferences as JSON, and Main then navigates to the compare sheet. The test waits for the
 * sheet's controller to reach its success state before touching anything else. The sheet's load
 * also updates Main's sticky compare bar, so the count is checked before the sheet's action button
 * opens the listing. The listing is checked twice: its controller state for names and attributes,
 * and a walk of its view tree to confirm the same strings are drawn.
 */
package com.app.features.compare_products

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.compare4.StoreCompare
import app.di.UserSession
import com.app.R
import com.app.databinding.ActivityMainBinding
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetFragment
import com.app.features.compare_products.bottom_sheet.CompareSheetState
import com.app.features.compare_products.listing.CompareProductState
import com.app.features.compare_products.listing.CompareProductsFragment
import json.JsonSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.launchMain

/** Two products compared from the sheet; the listing shows both with their attributes from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CompareListingTest {
    @get:Rule val shop = ShopRule()

    /**
     * Collects the text of every TextView depth-first, in child order. Views that are neither a
     * TextView nor a ViewGroup add nothing, so the result holds only text present in the current
     * view tree.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun sheetOpensListingWithAttributes() {
        val activity = launchMain()
        val compared = listOf(StoreCompare("SKU001", emptyList()), StoreCompare("SKU009", emptyList()))
        // This is stored before the sheet opens, so both SKUs are already in preferences when the
        // sheet loads.
        GlobalContext.get().get<UserSession>().preferences.putString("preferences.compare_list", JsonSerializer.toJsonList(StoreCompare::class.java, compared))
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        // The compare sheet (Main's global action to it).
        activity.navController.navigate(R.id.nav_action_86)
        val sheet = awaitValue { host.childFragmentManager.fragments.firstOrNull { it is CompareBottomSheetFragment } as CompareBottomSheetFragment? }
        awaitValue { sheet.controller.state as? CompareSheetState.LoadingDataSuccess }
        // Loading the list counted it: Main's compare bar shows the count.
        val bar = (activity.binding as ActivityMainBinding).compareSticky
        // The bar text is compared with the formatted resource for "2", one per stored SKU. takeIf
        // yields null for any other text, so this only passes once the bar shows that count.
        awaitValue { bar.compareText.text.toString().takeIf { it == activity.getString(R.string.view_compare_list, "2") } }
        // The sheet's compare button opens the listing.
        awaitValue { sheet.view?.findViewById<View>(R.id.actionButton) }.performClick()
        val listing = awaitValue { host.childFragmentManager.fragments.firstOrNull { it is CompareProductsFragment } as CompareProductsFragment? }
        val loaded = awaitValue { listing.controller.state as? CompareProductState.LoadingSuccess }
        // Unlike the sheet check, the names are not sorted here, so this pins the order the
        // listing controller keeps and not just the set of names.
        assertEquals(listOf("Apples 1kg", "Basmati Rice 1kg"), loaded.products.map { it.name })
        assertEquals(listOf(listOf("Brand" to "Green Farm"), listOf("Brand" to "Nile Mills")), loaded.attributes.map { a -> a.map { it.label to it.value } })
        // This waits for "Nile Mills", the second product's brand, so the views have bound after
        // the state arrived. The check below then expects the first product's name, the label and
        // its brand in the same snapshot.
        val shown = awaitValue { texts(listing.requireView()).takeIf { "Nile Mills" in it } }
        assertTrue(shown.containsAll(listOf("Apples 1kg", "Basmati Rice 1kg", "Brand", "Green Farm")))
    }
}
