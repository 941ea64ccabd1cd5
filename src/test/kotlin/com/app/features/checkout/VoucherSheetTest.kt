package com.app.features.checkout

import androidx.compose.ui.semantics.SemanticsActions
import app.ui.util.AppUiHelpers
import com.app.R
import com.app.features.checkout.databinding.CheckoutSummaryBinding
import com.app.features.checkout.epoxy.CheckoutPaymentSummaryEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutVoucherAppliedEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutVoucherEpoxyModel_
import com.app.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import testing.submit
import testing.viewTexts

/**
 * The voucher: on the checkout screen the voucher row opens the voucher sheet; a code the server refuses shows
 * the server's message alone and keeps the sheet, a valid one is applied on the server's cart, closes the sheet and changes
 * the total; removing it restores the total.
 */
@RunWith(RobolectricTestRunner::class)
class VoucherSheetTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun voucherAppliedOnTheServerThenRemoved() {
        // Frames only as the looper's clock moves: unpaused, each vsync moves the clock on and runs at once, so the voucher
        // row's spinner (an endless animation) would keep one idle running for ever.
        ShadowChoreographer.setPaused(true)
        val checkout = openCheckout(server, PHONE)
        val activity = checkout.requireActivity() as MainActivity
        val cart = server.shop.customerCart(server.shop.customer(PHONE)!!)
        val list = checkout.binding.itemsRecyclerView
        fun grandTotal() = CheckoutSummaryBinding.bind(holderOf(list, CheckoutPaymentSummaryEpoxyModel_::class.java)).grandTotalLabel.text.toString()
        val before = AppUiHelpers.formatDecimal(server.shop.totals(cart).grand)
        awaitValue { before.takeIf { grandTotal() == it } }

        // The voucher row opens the sheet; a code the server refuses shows its message, the sheet stays.
        val row = holderOf(list, CheckoutVoucherEpoxyModel_::class.java)
        awaitValue { clickableNode(row, checkout.getString(R.string.msg_enter_voucher_for_discount)) }.config[SemanticsActions.OnClick].action!!()
        val sheet = awaitValue { checkout.childFragmentManager.findFragmentByTag("VoucherSheetFragment") as? VoucherSheetFragment }
        submit(sheet.binding.voucherField, sheet.binding.submitButton, "NOPE5") {
            viewTexts(activity.window.decorView).any { it == "The coupon code \"NOPE5\" is not valid." }
        }
        assertNull(cart.coupon)
        assertTrue(sheet.isAdded)

        // A valid code: applied on the server, the sheet closes and the total is the server's new one.
        submit(sheet.binding.voucherField, sheet.binding.submitButton, "SAVE10") { !sheet.isAdded }
        assertEquals("SAVE10", cart.coupon)
        val discounted = AppUiHelpers.formatDecimal(server.shop.totals(cart).grand)
        assertTrue(discounted != before)
        awaitValue { discounted.takeIf { grandTotal() == it } }

        // Remove on the applied row: the coupon leaves the server's cart and the total is restored.
        val applied = holderOf(list, CheckoutVoucherAppliedEpoxyModel_::class.java)
        awaitValue { clickableNode(applied, checkout.getString(R.string.checkout_remove_voucher)) }.config[SemanticsActions.OnClick].action!!()
        idleUntil { cart.coupon == null }
        awaitValue { before.takeIf { grandTotal() == it } }
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
