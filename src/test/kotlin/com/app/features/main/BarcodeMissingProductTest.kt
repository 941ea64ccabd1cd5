/*
 * Hands a code to the scanner, presses main's scan button and waits for the missing-product toast.
 * It then checks that the loading dialog is hidden and that the destination is unchanged.
 */
package com.app.features.main

import com.app.R
import com.app.databinding.ActivityMainBinding
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.ShopRule
import testing.awaitValue
import testing.launchMain

/** A scanned code the shop has no product for shows "Missing product", and Main stays where it was. */
@RunWith(RobolectricTestRunner::class)
class BarcodeMissingProductTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun unknownCodeShowsMissingProduct() {
        val activity = launchMain()
        // Remembered before the scan, so a navigation to details would show up as a changed id.
        val start = activity.navController.currentDestination?.id
        GmsBarcodeScanning.handOver("6221000000017")
        (activity.binding as ActivityMainBinding).searchAppBar.action.performClick()

        val missing = activity.getString(R.string.missing_product)
        awaitValue { ShadowToast.getTextOfLatestToast()?.takeIf { it == missing } }
        // The !! requires that a dialog was created for the look-up, and that dialog must be
        // hidden again afterwards.
        assertFalse(activity.dialog!!.isShowing)
        assertEquals(start, activity.navController.currentDestination?.id)
    }
}
