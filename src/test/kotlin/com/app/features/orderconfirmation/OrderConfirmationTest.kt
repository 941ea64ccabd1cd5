/*
 * Launches Main, signs in, places an order on the server, then navigates straight to the
 * confirmation destination with the order's number. The formatted order-number string is awaited
 * among the screen's Compose texts. The expected total is built from the total label, a space, and
 * the currency string around formatDecimal of the order's grand total.
 */
package com.app.features.orderconfirmation

import androidx.core.os.bundleOf
import app.ui.util.AppUiHelpers
import com.app.R
import com.app.core.enums.OrderConfirmationMode
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.composeTexts
import testing.launchMain
import testing.placeOrder
import testing.signIn

/** After an order is placed (by testing.placeOrder), the confirmation screen in Main shows its number and total from the stand-in shop server. */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmationTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0266666666"

    @Test
    fun placedOrderIsConfirmed() {
        val activity = launchMain()
        signIn(server, phone)
        val order = placeOrder(server, phone)
        activity.navController.navigate(R.id.orderConfirmedFragment, bundleOf("mode" to OrderConfirmationMode.DEFAULT, "orderOneNumber" to order.number))
        val fragment = awaitValue { activity.currentFragment as? OrderConfirmationFragment }
        val number = activity.getString(R.string.order_number, order.number)
        val texts = awaitValue { composeTexts(fragment.requireView()).takeIf { number in it } }
        val total = activity.getString(R.string.order_total) + " " + activity.getString(R.string.core_currency, AppUiHelpers.formatDecimal(order.grand))
        // texts is the failure message, so a failure lists what the screen did show.
        assertTrue(texts.toString(), total in texts)
    }
}
