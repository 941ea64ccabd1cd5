package com.app.features.checkout

import android.view.View
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.R
import com.app.cart.databinding.CartBottomViewBinding
import com.app.core.models.DefaultLocation
import com.app.features.cart.CartFragment
import com.app.features.cart.CartState
import com.app.features.cart.views.CartBottomView_
import com.app.features.checkout.databinding.ItemSavedCardLayoutBinding
import com.app.features.checkout.databinding.PaymentMethodLayoutBinding
import com.app.features.checkout.select_saved_cards.SelectSavedCardBottomSheetDialogFragment
import com.app.features.checkout.views.CheckoutPaymentMethodEpoxyModel_
import com.app.features.main.MainActivity
import com.app.features.orderconfirmation.OrderConfirmationFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lannotix.fortpaymentsdk.FortSdk
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import server.Item
import testing.ShopRule
import testing.awaitValue
import testing.holderOf
import testing.idleUntil
import testing.launchMain
import testing.signIn
import testing.viewTexts

/**
 * Job 13, paying by card: the customer picks the credit card method and, on checkout, one of the saved cards on the
 * saved-card sheet. The stand-in gateway declines: the checkout stays with its error message and no order; approved,
 * the order placed for the cart reaches the order confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutSavedCardTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun aSavedCardDeclinedStaysOnCheckoutThenApprovedReachesTheConfirmation() {
        val activity = launchMain()
        signIn(server, PHONE)
        val customer = server.shop.customer(PHONE)!!.apply { firstname = "Mona"; lastname = "Ali"; email = "mona@shop.example" }
        customer.addresses += mutableMapOf<String, Any?>(
            "id" to 7, "firstname" to "Mona", "lastname" to "Ali", "telephone" to PHONE, "country_code" to "EG",
            "region" to mapOf<String, Any?>(), "district" to "Z7", "street" to listOf("Street 9"),
            "default_shipping" to true, "default_billing" to true
        )
        customer.cards += mutableMapOf<String, Any?>("card_id" to "c1", "card_number" to "400555******0001",
            "card_holder_name" to "Mona", "payment_option" to "VISA", "expiry_date" to "12/30", "token_name" to "tok1")
        server.shop.customerCart(customer).items += Item(1, "SKU001", 2.0)
        val koin = GlobalContext.get()
        runBlocking { koin.get<UserRepository>().fetchUserProfile().first() }
        koin.get<StoreLocationRepository>().saveDefaultLocation(DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", 7, null))

        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.image_2d3
        val cartFragment = awaitValue { activity.currentFragment as? CartFragment }
        awaitValue { cartFragment.screenViewModel.eventLiveData.value as? CartState.LoadingDataSuccess }
        CartBottomViewBinding.bind(holderOf(cartFragment.binding.rvShoppingCart, CartBottomView_::class.java)).btnCheckOut
            .findViewById<View>(R.id.button).performClick()
        val checkout = awaitValue { activity.currentFragment as? CheckoutFragment }

        // The server's credit card method, chosen on the cart.
        val list = checkout.binding.itemsRecyclerView
        val card = awaitValue {
            (list.adapter as? EpoxyControllerAdapter)?.copyOfModels
                ?.indexOfFirst { (it as? CheckoutPaymentMethodEpoxyModel_)?.method()?.code == CARD }?.takeIf { it >= 0 }
        }
        holderOf(list, CheckoutPaymentMethodEpoxyModel_::class.java) // lays the rows out
        PaymentMethodLayoutBinding.bind(list.findViewHolderForAdapterPosition(card)!!.itemView).paymentMethodRadioButton.performClick()
        idleUntil { (checkout.viewModel.checkoutState as? CheckoutState.CheckoutDataLoaded)?.run { !isSelectingPaymentMethod && selectedPaymentMethod.code == CARD } == true }

        // Declined: back on the checkout with the error message; the server holds no order.
        payWithSavedCard(activity, checkout)
        awaitValue { true.takeIf { activity.getString(R.string.an_error_occurred) in viewTexts(activity.window.decorView) } }
        assertTrue(checkout.viewModel.checkoutState is CheckoutState.CheckoutDataLoaded)
        assertTrue(server.shop.orders.isEmpty())

        // Approved: the gateway's notice places the cart's order, and the app opens its confirmation.
        FortSdk.approveNextPayment()
        payWithSavedCard(activity, checkout)
        awaitValue { activity.currentFragment as? OrderConfirmationFragment }
        val order = server.shop.orders.single()
        assertEquals(CARD, order.payment)
        assertEquals(2, order.lines.single().qty.toInt())
    }

    /** Taps checkout and picks the saved card on the sheet that opens. */
    private fun payWithSavedCard(activity: MainActivity, checkout: CheckoutFragment) {
        checkout.binding.checkoutButton.findViewById<View>(R.id.button).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        val sheet = awaitValue { host.childFragmentManager.fragments.filterIsInstance<SelectSavedCardBottomSheetDialogFragment>().singleOrNull()?.takeIf { it.isResumed } }
        val rows = sheet.binding.cardsRecyclerView
        idleUntil { rows.adapter?.itemCount == 2 && rows.childCount == 2 }
        ItemSavedCardLayoutBinding.bind(rows.getChildAt(1)).cardContainer.performClick()
        idleUntil { !sheet.isAdded }
    }

    private companion object {
        const val PHONE = "0501234567"
        const val CARD = "robusta_lannotix_cc"
    }
}
