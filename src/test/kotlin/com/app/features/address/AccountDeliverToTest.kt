/*
 * Opens the account tab for a signed-in customer, adds two addresses to their server record, and
 * taps the Compose row reading "Deliver to", found through its semantics rather than a view id.
 * The address picker's Epoxy list is read through its adapter's model copies to check both
 * addresses and a header naming the customer. Tapping the second address's card selects it on the
 * picker's controller, and the list's save button stores it as the default location. MainActivity
 * then finishes and starts itself again.
 */
package com.app.features.address

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.garvorio.StoreLocationRepository
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.app_home.databinding.ItemHomeAddressLayoutBinding
import com.app.app_home.databinding.ItemHomeButtonLayoutBinding
import com.app.features.home.views.HomeAddressEpoxyModel_
import com.app.features.home.views.HomeButtonEpoxyModel_
import com.app.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue
import testing.composeNodes
import testing.holderOf
import testing.idleUntil
import testing.openAccountTab
import testing.viewTexts

/** The account tab's "Deliver to" lists the customer's saved addresses from the server; one tapped and saved becomes the delivery location and Main starts again. */
@RunWith(RobolectricTestRunner::class)
class AccountDeliverToTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555558"

    @Test
    fun deliverToMakesTheChosenAddressTheDeliveryLocation() {
        val account = openAccountTab(server, phone)
        // Added after the tab has opened; the picker below is awaited until it shows both.
        server.shop.customer(phone)!!.addresses += mutableMapOf<String, Any?>("id" to 7, "firstname" to "Mona", "lastname" to "Adel", "telephone" to phone,
            "street" to listOf("12 Nile St"), "country_code" to "EG", "district" to "Z7", "default_shipping" to true, "default_billing" to true)
        server.shop.customer(phone)!!.addresses += mutableMapOf<String, Any?>("id" to 8, "firstname" to "Mona", "lastname" to "Adel", "telephone" to phone,
            "street" to listOf("9 Road 9"), "country_code" to "EG", "district" to "DGL", "default_shipping" to false, "default_billing" to false)
        val row = awaitValue {
            // A node counts only if it has a click action and its text pieces joined read exactly
            // "Deliver to", which passes over a plain label with the same words.
            composeNodes(account.requireView()).firstOrNull { node ->
                SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } == "Deliver to"
            }
        }
        // The click action is invoked through semantics directly, with no touch event.
        row.config[SemanticsActions.OnClick].action!!.invoke()

        val activity = account.requireActivity() as MainActivity
        val picker = awaitValue { activity.currentFragment as? AddressPickerFragment }
        val list = picker.binding.list
        // Waits until exactly two address models exist, so a list still being built is not read.
        val addresses = awaitValue {
            (list.adapter as? EpoxyControllerAdapter)?.copyOfModels?.filterIsInstance<HomeAddressEpoxyModel_>()?.takeIf { it.size == 2 }
        }
        assertEquals(listOf(7 to "12 Nile St", 8 to "9 Road 9"), addresses.map { it.address().id to it.address().street })
        assertTrue(viewTexts(holderOf(list, com.app.core.epoxy.AddressPickerHeaderEpoxyModel_::class.java)).any { "Mona" in it })

        // The Maadi address is tapped, then saved with the list's button.
        val save = holderOf(list, HomeButtonEpoxyModel_::class.java)
        // The model's index serves as its adapter position when looking up the view holder.
        val maadi = (list.adapter as EpoxyControllerAdapter).copyOfModels.indexOfFirst { it is HomeAddressEpoxyModel_ && it.address().id == 8 }
        ItemHomeAddressLayoutBinding.bind(list.findViewHolderForAdapterPosition(maadi)!!.itemView).cardLocation.performClick()
        // Clicking the card only selects: the chosen id sits on the picker's controller until the
        // save button is pressed.
        assertEquals(8, picker.controller.selectedAddress?.id)
        ItemHomeButtonLayoutBinding.bind(save).button.performClick()

        val location = GlobalContext.get().get<StoreLocationRepository>().getDefaultLocation()!!
        // Address 8 carries district code DGL, so the stored location must name its district
        // "Degla".
        assertEquals(8, location.defaultAddressId)
        assertEquals("Degla", location.defaultDistrictName)
        idleUntil { activity.isFinishing }
        // Main's next started intent must target MainActivity again, restarting it on the new
        // location.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
