/*
 * Shows the rating sheet in a bare AppCompatActivity with the same arguments order details would
 * pass, so no navigation is involved. It waits for the view model to report loaded data and checks
 * the content shown. It then sets the slider and submits by invoking the click listener directly.
 * The sheet removes itself after submitting, and the server's order then holds the rating.
 */
package com.app.features.orderrating

import androidx.appcompat.app.AppCompatActivity
import app.features.statebuilders.ActionOrderDetailsFragmentToOrderRatingBottomSheet
import app.orderrating.glue.OrderRatingClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.idleUntil
import testing.placeOrder
import testing.signIn

/** A delivered order is rated from its rating sheet; the criteria load from and the rating goes to the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class OrderRatingSheetTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0233333333"

    @Test
    fun deliveredOrderIsRated() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        signIn(server, phone)
        val order = placeOrder(server, phone)
        server.shop.setStatus(order.number, "complete")

        val sheet = OrderRatingBottomSheet()
        sheet.arguments = ActionOrderDetailsFragmentToOrderRatingBottomSheet(order.id.toString()).arguments
        sheet.show(activity.supportFragmentManager, "rating")
        idleUntil { sheet.getViewModel().state.value is OrderRateState.LoadingDataSuccess }
        // Once loaded, the flipper shows its second child (index 1), and the rating group holds
        // four children.
        assertEquals(1, sheet.binder.contentFlipper.displayedChild)
        assertEquals(4, sheet.binder.ratingGroup.childCount)

        sheet.binder.ratingSlider.value = 5f
        // Invokes the listener with position 0 instead of performing a click; the slider's 5 is
        // expected to arrive on the server as rate 5.
        OrderRatingClickListener(sheet, 0).onClick(sheet.binder.submitButton)
        idleUntil { !sheet.isAdded }
        assertEquals(5, order.rating.single()["rate"])
        assertFalse(sheet.isAdded)
    }
}
