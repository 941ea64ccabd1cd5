package com.app.features.main

import com.app.databinding.ActivityMainBinding
import com.app.features.productdetails.ProductDetailsFragment
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.launchMain

/** A code scanned from Main's scan button is looked up as a SKU on the shop, and the found product's details open. */
@RunWith(RobolectricTestRunner::class)
class BarcodeScanTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun scannedSkuOpensItsProductDetails() {
        val activity = launchMain()
        GmsBarcodeScanning.handOver("SKU017")
        (activity.binding as ActivityMainBinding).searchAppBar.action.performClick()

        awaitValue { activity.currentFragment as? ProductDetailsFragment }
        assertEquals("mango-juice-1l", activity.navController.currentBackStackEntry?.arguments?.getString("urlKey"))
    }
}
