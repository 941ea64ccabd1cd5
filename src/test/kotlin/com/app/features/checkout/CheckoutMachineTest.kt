/*
 * Builds the checkout state machine by running StateConfigurator 3 against a MachineBuilder and
 * wrapping the builder's initial state, states and callbacks in a Tinder graph. The machine is
 * then driven by events alone, with no view model or server. The fixed address, prices, cash
 * method and user all go into one OnCheckoutDataLoaded event. The test steps through loading, a
 * scheduled interval, submitting, a failed order, a second submit and a success, checking after
 * each step which state holds and what it carries.
 */
package com.app.features.checkout

import android.app.Application
import app.error.AppError
import app.features.state.StateConfigurator
import app.mapping2.SubstitutionPreference
import app.response.CartPriceDetails
import app.util.AppUtils
import com.app.core.enums.DeliveryTime
import com.app.core.models.AppAvailablePaymentMethod
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import com.app.core.models.AppPoints
import com.app.core.models.AppUser
import com.app.features.checkout.models.UIDeliveryAddress
import com.tinder.StateMachine as Tinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import statemachine.MachineBuilder
import statemachine.StateMachine

/** Checkout's order rules: the checkout machine as CheckoutViewModel builds it (StateConfigurator 3). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutMachineTest {
    /**
     * Returns a fresh machine on each call. initialState!! fails the test if the configurator set
     * no initial state.
     */
    private fun machine(): StateMachine {
        val builder = MachineBuilder()
        StateConfigurator(3).invoke(builder)
        return StateMachine(Tinder.Graph(builder.initialState!!, builder.states.toMap(), builder.callbacks.toList()))
    }

    private val address = UIDeliveryAddress(7, "Mona", "Adel", "0244444444", "SA", null, null, null, "King Fahd Road", true, true,
        null, building = null, floor = null, apartment = null, customerNotes = null, compound = null)
    /**
     * Price details are given by position; the third value, 110.0, is the grand total the test
     * reads back after the failure.
     */
    private val prices = CartPriceDetails(100.0, 100.0, 110.0, 10.0, 10.0, 100.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null, null)
    private val cash = AppAvailablePaymentMethod("cashondelivery", "Cash on delivery", 0f)
    private val user = AppUser("Mona", "Adel", "mona@example.com", "", "0244444444", 0.0, listOf(), "", AppPoints(0.0, 0.0), null, null)

    /**
     * Builds a new event on each call from the same data. The address appears twice, in the list
     * and on its own, and so does the cash method.
     */
    private fun loaded() = CheckoutEvent.OnCheckoutDataLoaded(
        listOf(address), null, false, false, address, prices, listOf(cash), cash, null, null, DeliveryTime.ASAP, user, null, null,
        AppUtils.toImmutableSet(emptyList()), SubstitutionPreference.NotifyMe, true, true, false, true, false, listOf(), null
    )

    @Test
    fun aFailedOrderKeepsTheCheckoutAndShowsTheErrorAndAPlacedOneEndsIt() {
        val checkout = machine()
        // StartLoadingCheckoutData comes first, so the loaded event arrives while the machine is
        // loading.
        checkout.transition(CheckoutEvent.StartLoadingCheckoutData)
        checkout.transition(loaded())
        val interval = AppDeliveryInterval(2, "14:00", "18:00")
        // The day's interval list contains the chosen interval, so the day and interval agree.
        checkout.transition(CheckoutEvent.OnDeliveryTimeSelected(DeliveryTime.SCHEDULE, interval, AppDeliveryDay("2026-12-18", listOf(interval))))
        checkout.transition(CheckoutEvent.OnPlaceOrderClicked)
        assertTrue(checkout.state is CheckoutState.Submitting)

        // The cast to Valid fails the test if the machine rejects the failure event.
        val failed = checkout.transition(CheckoutEvent.OnPlaceOrderFailed(AppError("Minimum order amount is 50"))) as Tinder.Transition.Valid
        // The cast fails unless the failure led back to CheckoutDataLoaded. The kept interval and
        // the 110.0 total show that the loaded data survived instead of being reset.
        val back = checkout.state as CheckoutState.CheckoutDataLoaded
        assertEquals(interval, back.selectedDeliveryInterval)
        assertEquals(110.0, back.cartPriceDetails.grandTotal, 0.001)
        // The error's message must reach the ShowError side effect unchanged.
        assertEquals("Minimum order amount is 50", ((failed.sideEffect as CheckoutSideEffect.ShowError).error.message))

        checkout.transition(CheckoutEvent.OnPlaceOrderClicked)
        checkout.transition(CheckoutEvent.OnOrderPlacedSuccessfully(listOf("000000001"), false, false))
        assertEquals(listOf("000000001"), (checkout.state as CheckoutState.OrderCreated).orderNumbers)
        // The order is placed: no further event leaves that state.
        checkout.transition(CheckoutEvent.OnPlaceOrderClicked)
        // The click's transition result is ignored: whether that transition is valid or not, the
        // state must stay OrderCreated.
        assertTrue(checkout.state is CheckoutState.OrderCreated)
    }
}
