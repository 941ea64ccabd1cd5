package com.app.features.checkout

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import app.ui.util.AppUiHelpers
import com.app.R
import com.app.features.checkout.databinding.CheckoutSummaryBinding
import com.app.features.checkout.databinding.ItemLoyalityPointsLayoutBinding
import com.app.features.checkout.epoxy.CheckoutLoyaltyPointsEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutPaymentSummaryEpoxyModel_
import com.app.features.checkout.loyalitypoint.LoyaltyPointBottomSheet
import com.app.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.holderOf
import testing.idleUntil
import testing.openCheckout

/**
 * Loyalty points: the checkout's points row opens the points sheet with the customer's points; a picked rate
 * saved there is redeemed on the server's cart, and the checkout shows the server's lower total and, on the points row,
 * the redeemed points.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyPointsSheetTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun pointsPickedOnTheSheetAreRedeemedOnTheServersCart() {
        ShadowChoreographer.setPaused(true)
        val checkout = openCheckout(server, PHONE)
        val activity = checkout.requireActivity() as MainActivity
        val customer = server.shop.customer(PHONE)!!
        val cart = server.shop.customerCart(customer)
        val list = checkout.binding.itemsRecyclerView
        fun grandTotal() = CheckoutSummaryBinding.bind(holderOf(list, CheckoutPaymentSummaryEpoxyModel_::class.java)).grandTotalLabel.text.toString()
        val before = AppUiHelpers.formatDecimal(server.shop.totals(cart).grand)
        awaitValue { before.takeIf { grandTotal() == it } }

        // The points row opens the sheet; save shows only once a rate is picked.
        holderOf(list, CheckoutLoyaltyPointsEpoxyModel_::class.java).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        val sheet = awaitValue { host.childFragmentManager.fragments.filterIsInstance<LoyaltyPointBottomSheet>().singleOrNull()?.takeIf { it.isResumed } }
        val rate = activity.resources.getQuantityString(R.plurals.checkout_redeemable_points, 100, AppUiHelpers.formatThousands(customer.points))
        tap(sheet.requireView(), rate)
        assertEquals(0, cart.points)
        tap(sheet.requireView(), activity.getString(R.string.save))

        // Saved: the sheet closes, the server's cart redeems the points and the checkout shows its new total.
        idleUntil { !sheet.isAdded }
        idleUntil { cart.points == 100 }
        val redeemed = AppUiHelpers.formatDecimal(server.shop.totals(cart).grand)
        assertTrue(redeemed != before)
        awaitValue { redeemed.takeIf { grandTotal() == it } }
        assertEquals(100.0, (checkout.viewModel.checkoutState as CheckoutState.CheckoutDataLoaded).cartPriceDetails.loyaltyPoints, 0.0)

        // The points row shows the redeemed points and their value.
        fun row() = ItemLoyalityPointsLayoutBinding.bind(holderOf(list, CheckoutLoyaltyPointsEpoxyModel_::class.java))
        val applied = activity.resources.getQuantityString(R.plurals.checkout_redeemable_points, 100, AppUiHelpers.formatThousands(100.0))
        awaitValue { applied.takeIf { row().rangeText.text.toString() == it } }
        assertEquals(activity.getString(R.string.core_currency, AppUiHelpers.formatDecimal(server.shop.totals(cart).pointsMoney)), row().tierName.text.toString())
    }

    private fun tap(view: View, text: String) = awaitValue { clickableNode(view, text) }.config[SemanticsActions.OnClick].action!!.invoke()

    private companion object {
        const val PHONE = "0501234567"
    }
}
