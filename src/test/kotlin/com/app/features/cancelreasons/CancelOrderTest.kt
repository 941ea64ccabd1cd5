/*
 * Places an order for a signed-in customer, then drives two bottom sheets: the cancel
 * confirmation, then the reasons sheet it opens. The sheets are found among the nav host's child
 * fragments. The order object is checked after the second sheet closes.
 */
package com.app.features.cancelreasons

import android.view.View
import android.widget.RadioButton
import androidx.core.os.bundleOf
import com.app.R
import com.app.features.orderdetails.CancelOrderBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.placeOrder
import testing.signIn

/** The cancel confirmation opens the reasons sheet, which lists the shop's reasons and cancels the order with the one picked. */
@RunWith(RobolectricTestRunner::class)
class CancelOrderTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555555"

    @Test
    fun orderIsCancelledWithAReason() {
        signIn(server, phone)
        val order = placeOrder(server, phone)
        val activity = launchMain()
        // A lambda rather than a list, so each call reads the fragments present at that moment.
        val sheets = { activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!.childFragmentManager.fragments }

        activity.navController.navigate(R.id.cancelOrderBottomSheet, bundleOf("orderNumber" to order.number))
        // Waiting for the view means the binding can be used on the next line.
        awaitValue { sheets().filterIsInstance<CancelOrderBottomSheet>().singleOrNull()?.view }
        sheets().filterIsInstance<CancelOrderBottomSheet>().single().binding.confirmButton.performClick()
        // The reasons sheet is used only once it is resumed.
        val sheet = awaitValue { sheets().filterIsInstance<CancelReasonsBottomSheet>().singleOrNull()?.takeIf { it.isResumed } }
        // The reasons arrive from the server after the sheet opens; three radio buttons are
        // expected.
        idleUntil { sheet.binder.reasonsGroup.childCount == 3 }
        val reasons = (0 until 3).map { sheet.binder.reasonsGroup.getChildAt(it) as RadioButton }
        assertEquals(listOf("Ordered by mistake", "Delivery time too long", "Found a better price"), reasons.map { it.text.toString() })

        reasons[0].isChecked = true
        sheet.binder.submitButton.findViewById<View>(R.id.button).performClick()
        // The sheet leaving the fragment manager marks the end of the cancel request.
        idleUntil { !sheet.isAdded }
        // The order returned by placeOrder shows the server's change, so its status and reason are
        // read straight from it.
        assertEquals("canceled", order.status)
        assertEquals("Ordered by mistake", order.cancelReason)
    }
}
