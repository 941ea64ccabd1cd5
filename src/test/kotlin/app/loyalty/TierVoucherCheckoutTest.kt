package app.loyalty

import androidx.compose.ui.semantics.SemanticsActions
import com.app.R
import com.app.features.checkout.epoxy.CheckoutVoucherAppliedEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutVoucherEpoxyModel_
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.composeTexts
import testing.holderOf
import testing.idleUntil
import testing.openCheckout
import testing.placeOrder

/**
 * A customer's e-voucher redeemed and removed: checkout's voucher row offers the voucher a completed order
 * earned; tapping it applies its code on the server's cart, the applied row names it, and remove takes it off again.
 */
@RunWith(RobolectricTestRunner::class)
class TierVoucherCheckoutTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun voucherRedeemedAtCheckoutThenRemoved() {
        // Frames only as the looper's clock moves, so the voucher row's spinner can't keep an idle running (as in VoucherSheetTest).
        ShadowChoreographer.setPaused(true)
        val checkout = openCheckout(server, PHONE) { server.shop.setStatus(placeOrder(server, PHONE).number, "complete") }
        val customer = server.shop.customer(PHONE)!!
        val cart = server.shop.customerCart(customer)
        val list = checkout.binding.itemsRecyclerView

        // The rows are looked up afresh each time: a changed row may come back in a new holder.
        awaitValue { clickableNode(holderOf(list, CheckoutVoucherEpoxyModel_::class.java), "Thank-you voucher") }
            .config[SemanticsActions.OnClick].action!!()
        idleUntil { cart.coupon == "THANKS${customer.id}" }
        awaitValue { composeTexts(holderOf(list, CheckoutVoucherAppliedEpoxyModel_::class.java)).takeIf { "Thank-you voucher" in it } }

        awaitValue { clickableNode(holderOf(list, CheckoutVoucherAppliedEpoxyModel_::class.java), checkout.getString(R.string.checkout_remove_voucher)) }
            .config[SemanticsActions.OnClick].action!!()
        idleUntil { cart.coupon == null }
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
