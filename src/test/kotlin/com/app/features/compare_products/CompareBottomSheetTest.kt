package com.app.features.compare_products

import app.compare4.StoreCompare
import app.di.UserSession
import com.app.R
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetFragment
import com.app.features.compare_products.bottom_sheet.CompareSheetState
import json.JsonSerializer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.launchMain

/** The compare sheet opened in Main lists the stored compare list's products, fetched from the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class CompareBottomSheetTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun comparedProductsLoad() {
        val activity = launchMain()
        val compared = listOf(StoreCompare("SKU001", emptyList()), StoreCompare("SKU009", emptyList()))
        GlobalContext.get().get<UserSession>().preferences.putString("preferences.compare_list", JsonSerializer.toJsonList(StoreCompare::class.java, compared))
        // Main's global action to the sheet (the sticky compare bar opens the listing once the count is known).
        activity.navController.navigate(R.id.nav_action_86)
        val sheet = awaitValue {
            activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!.childFragmentManager.fragments
                .firstOrNull { it is CompareBottomSheetFragment } as CompareBottomSheetFragment?
        }
        val loaded = awaitValue { sheet.controller.state as? CompareSheetState.LoadingDataSuccess }
        assertEquals(listOf("Apples 1kg", "Basmati Rice 1kg"), loaded.products.map { it.name }.sorted())
    }
}
