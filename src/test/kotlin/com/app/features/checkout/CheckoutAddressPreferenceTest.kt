/*
 * Opens checkout with a saved location served by the Nasr City store, after giving the customer a
 * second address with id 9, then tries two choices on the checkout list. The substitution
 * preference is picked through a Compose node's OnClick and checked both in the view model's
 * loaded state and in the server cart's substitution field. Clicking the card for address 9 opens
 * the confirm sheet. Its confirm must select that address in the state, save it as the default
 * location with the store the server gives for it, and dismiss the sheet.
 */
package com.app.features.checkout

import androidx.compose.ui.semantics.SemanticsActions
import app.garvorio.StoreLocationRepository
import app.mapping2.SubstitutionPreference
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.core.models.AvailableStore
import com.app.core.models.DefaultLocation
import com.app.features.checkout.confirm_select_address.ConfirmSelectAddressFragment
import com.app.features.checkout.databinding.CheckoutAddressItemViewBinding
import com.app.features.checkout.epoxy.SubstitutionPreferencesEpoxyModel_
import com.app.features.checkout.views.CheckoutAddressItem_
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.holderOf
import testing.idleUntil
import testing.openCheckout

/**
 * Checkout's substitution preference and confirm-address sheet: "call me" is set on the server's cart; a saved
 * address another store serves opens the confirm sheet, whose confirm makes it the delivery location and checkout's address.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutAddressPreferenceTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun substitutionPreferenceAndConfirmedAddressFromTheCheckoutScreen() {
        // The lambda receives the server customer and adds address 9 to it. Its district is DGL,
        // unlike the saved location's NSR district.
        val checkout = openCheckout(server, PHONE, DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", 7, AvailableStore("12 Abbas El Akkad St", "src_nasr", 30.06, 31.33, "Nasr City Store", "0222222222", 1))) { customer ->
            customer.addresses += mutableMapOf<String, Any?>(
                "id" to 9, "firstname" to "Mona", "lastname" to "Ali", "telephone" to PHONE, "country_code" to "EG",
                "region" to mapOf<String, Any?>(), "district" to "DGL", "street" to listOf("Road 9")
            )
        }
        val cart = server.shop.customerCart(server.shop.customer(PHONE)!!)
        val list = checkout.binding.itemsRecyclerView
        // Returns null in any state other than CheckoutDataLoaded, so the polls below keep waiting
        // through reloads.
        fun loaded() = checkout.viewModel.checkoutState as? CheckoutState.CheckoutDataLoaded

        // Substitution preference: "call me" is stored on the server's cart and shown as the choice.
        awaitValue { clickableNode(holderOf(list, SubstitutionPreferencesEpoxyModel_::class.java), SubstitutionPreference.CallMe.name) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The check needs both the chosen value and the picker closed, so a state that is still
        // mid-selection does not pass.
        idleUntil { loaded()?.let { it.selectedSubstitutionPreference == SubstitutionPreference.CallMe && !it.isSelectingSubstitutionPreferences } == true }
        // The server stores the value as CALL_ME, while the node was found by the enum's name,
        // CallMe.
        assertEquals("CALL_ME", cart.substitution)

        // An address the Maadi store serves: the confirm sheet opens; confirm makes it the delivery location and checkout's address.
        holderOf(list, CheckoutAddressItem_::class.java)
        val other = (list.adapter as EpoxyControllerAdapter).copyOfModels.indexOfFirst { (it as? CheckoutAddressItem_)?.address?.id == 9 }
        // The !! fails the test if the holder at that position has not been laid out. Clicking the
        // card view is how the address gets selected.
        CheckoutAddressItemViewBinding.bind(list.findViewHolderForAdapterPosition(other)!!.itemView).cardView.performClick()
        // The sheet is looked up in checkout's parent fragment manager and taken only once its
        // view exists, so its binding can be used.
        val sheet = awaitValue { checkout.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? ConfirmSelectAddressFragment }?.takeIf { it.view != null } }
        sheet.binding.confirmButton.performClick()
        idleUntil { loaded()?.let { it.selectedDeliveryAddress.id == 9 && !it.isSelectingAddress } == true }
        // The default location is read back from the repository, where the confirm saved it; the
        // !! fails the test if nothing was saved.
        val location = GlobalContext.get().get<StoreLocationRepository>().getDefaultLocation()!!
        assertEquals(9, location.defaultAddressId)
        assertEquals("src_maadi", location.availableStore?.storeCode)
        // The sheet leaving the fragment manager is the last check.
        idleUntil { !sheet.isAdded }
    }

    private companion object {
        const val PHONE = "0501234567"
    }
}
