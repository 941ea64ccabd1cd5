/*
 * Sets up a signed-in customer with a saved address, a delivered order and a saved default
 * location, then launches home and confirms that address in the address picker. Confirming reloads
 * the orders, and home then opens the rating sheet for the delivered order inside the nav host's
 * child fragment manager. Setup order matters: the profile is fetched only after the address is
 * added on the server, and the location is saved before launch. The repositories come from Koin's
 * global context, the same graph the app resolves from.
 */
package com.app.features.orderrating

import android.os.Looper
import android.view.View
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.app.R
import com.app.app_home.databinding.SheetAddressPickerBinding
import com.app.core.models.AvailableStore
import com.app.core.models.DefaultLocation
import com.app.features.home.AddressPickerBottomSheet
import com.app.features.home.HomeFragment
import com.app.features.home.views.HomeAddressEpoxyModel_
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.placeOrder
import testing.signIn

/** Home prompts a signed-in customer to rate the last delivered, unrated order (its orders reload when the delivery address is confirmed in home's picker). */
@RunWith(RobolectricTestRunner::class)
class HomeRatingPromptTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0244444444"

    @Test
    fun homeOpensTheRatingSheetForTheDeliveredOrder() {
        signIn(server, phone)
        server.shop.customer(phone)!!.addresses += mutableMapOf<String, Any?>("id" to 7, "firstname" to "Mona", "lastname" to "Adel", "telephone" to phone,
            "street" to listOf("12 Nile St"), "country_code" to "EG", "district" to "Z7", "default_shipping" to true, "default_billing" to true)
        // Blocks until the first profile emission, so the app has loaded the newly added address
        // before the picker reads it.
        runBlocking { GlobalContext.get().get<UserRepository>().fetchUserProfile().first() }
        val order = placeOrder(server, phone)
        server.shop.setStatus(order.number, "delivered")
        // The location's zone code Z7 matches the district of the address added above.
        GlobalContext.get().get<StoreLocationRepository>().saveDefaultLocation(
            DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7",
                availableStore = AvailableStore("Nasr City Store", "src_nasr", 30.06, 31.33, "Nasr", null, 7))
        )

        val activity = launchMain()
        awaitValue { activity.currentFragment as? HomeFragment }
        activity.navController.navigate(R.id.pickLocation)
        // Idles the main looper so the navigation and the sheet's creation finish before the
        // fragment lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        val picker = awaitValue { host.childFragmentManager.fragments.filterIsInstance<AddressPickerBottomSheet>().firstOrNull() }
        // The same (Nasr City) address confirmed: home stays, refreshes its address and orders.
        val list = SheetAddressPickerBinding.bind(picker.requireView()).recyclerView
        // Looks for the Epoxy model of the address with id 7, the one added above; models exist
        // only once the picker's controller has built them, hence the wait.
        val nile = awaitValue {
            (list.adapter as? EpoxyControllerAdapter)?.copyOfModels?.firstOrNull { it is HomeAddressEpoxyModel_ && it.address().id == 7 } as HomeAddressEpoxyModel_?
        }
        // Calls the model's own select listener, standing in for a tap on its row, before the
        // confirm button is clicked.
        nile.itemSelectClickListener()(nile.address())
        SheetAddressPickerBinding.bind(picker.requireView()).button.findViewById<View>(R.id.button).performClick()

        val sheet = awaitValue { host.childFragmentManager.fragments.filterIsInstance<OrderRatingBottomSheet>().firstOrNull() }
        // The sheet refers to the order by its numeric id as a string, not by its order number.
        assertEquals(order.id.toString(), sheet.orderId)
        idleUntil { sheet.getViewModel().state.value is OrderRateState.LoadingDataSuccess }
    }
}
