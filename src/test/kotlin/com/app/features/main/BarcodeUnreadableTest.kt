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

/** A code the camera could not read shows "barcode not available", with no look-up and Main where it was. */
@RunWith(RobolectricTestRunner::class)
class BarcodeUnreadableTest {
    @get:Rule val shop = ShopRule()

    @Test
    fun unreadableCodeShowsNotAvailable() {
        val activity = launchMain()
        val start = activity.navController.currentDestination?.id
        GmsBarcodeScanning.handOver(null)
        (activity.binding as ActivityMainBinding).searchAppBar.action.performClick()

        val notAvailable = activity.getString(R.string.barcode_not_available)
        awaitValue { ShadowToast.getTextOfLatestToast()?.takeIf { it == notAvailable } }
        // No look-up ran: no loading dialog shows.
        assertFalse(activity.dialog?.isShowing == true)
        assertEquals(start, activity.navController.currentDestination?.id)
    }
}
