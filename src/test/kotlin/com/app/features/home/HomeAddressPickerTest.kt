/*
 * Seeds two saved addresses for a signed-in customer, loads the profile into UserRepository and
 * opens the address picker sheet from home. In the sheet's addressController data, the first value
 * is the address list and the second is the selected address. The test checks both before and
 * after the selection, then confirms with the sheet's button. It reads the result from
 * StoreLocationRepository. Because another store serves the chosen address, MainActivity finishes
 * and starts itself again.
 */
package com.app.features.home

import android.os.Looper
import android.view.View
import com.app.R
import com.app.app_home.databinding.SheetAddressPickerBinding
import com.app.features.home.views.HomeAddressEpoxyModel_
import com.app.features.main.MainActivity
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.airbnb.epoxy.EpoxyControllerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testing.signIn

/** Home's address picker lists the customer's saved addresses; another one chosen becomes the delivery location and Main restarts for its store. */
@RunWith(RobolectricTestRunner::class)
class HomeAddressPickerTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01012345678"

    @Test
    fun choosingAnotherSavedAddressChangesTheDeliveryLocation() {
        signIn(server, phone)
        server.shop.customer(phone)!!.apply { firstname = "Mona"; lastname = "Adel"; email = "mona@shop.example" }
        // Address 7 is default for shipping and billing, and the picker is expected to start with
        // it selected.
        server.shop.customer(phone)!!.addresses += mutableMapOf<String, Any?>("id" to 7, "firstname" to "Mona", "lastname" to "Adel", "telephone" to phone,
            "street" to listOf("12 Nile St"), "country_code" to "EG", "district" to "Z7", "default_shipping" to true, "default_billing" to true)
        // Address 8 is the one chosen later. The district name and store code asserted at the end
        // are the ones expected for this address.
        server.shop.customer(phone)!!.addresses += mutableMapOf<String, Any?>("id" to 8, "firstname" to "Mona", "lastname" to "Adel", "telephone" to phone,
            "street" to listOf("9 Road 9"), "country_code" to "EG", "district" to "DGL", "default_shipping" to false, "default_billing" to false)

        // Signed in as after login: the customer's profile is stored.
        runBlocking { GlobalContext.get().get<UserRepository>().fetchUserProfile().first() }

        val activity = launchMain()
        awaitValue { activity.currentFragment as? HomeFragment }
        // The picker opens as home's OpenAddressPicker side effect opens it.
        activity.navController.navigate(R.id.pickLocation)
        // Runs pending main-looper work so the sheet is shown before the fragment lookup.
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet is looked up by type among the nav host fragment's children, not in the
        // activity's own fragment manager.
        val sheet = awaitValue {
            activity.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!.childFragmentManager.fragments
                .filterIsInstance<AddressPickerBottomSheet>().firstOrNull()
        }
        // awaitValue waits until the controller has data. The ids come from data.first and the
        // selected id from data.second.
        val data = awaitValue { sheet.addressController.data }
        assertEquals(listOf(7 to "12 Nile St", 8 to "9 Road 9"), data.first.map { it.id to it.street })
        assertEquals(7, data.second?.id)

        // The Maadi address is tapped, then confirmed with the sheet's button.
        val list = SheetAddressPickerBinding.bind(sheet.requireView()).recyclerView
        // Looks for the Epoxy model of address 8 among the adapter's current models. A missing
        // adapter or no match makes awaitValue retry.
        val maadi = awaitValue {
            (list.adapter as? EpoxyControllerAdapter)?.copyOfModels?.firstOrNull { it is HomeAddressEpoxyModel_ && it.address().id == 8 } as HomeAddressEpoxyModel_?
        }
        // Calls the model's select listener directly with its address. The controller's selection
        // becomes 8 before anything is confirmed.
        maadi.itemSelectClickListener()(maadi.address())
        assertEquals(8, sheet.addressController.data?.second?.id)
        // Confirming with the button stores the choice and removes the sheet, and the next line
        // waits for that removal.
        SheetAddressPickerBinding.bind(sheet.requireView()).button.findViewById<View>(R.id.button).performClick()
        idleUntil { !sheet.isAdded }

        // Read after the sheet is gone, once the chosen location has been stored.
        val location = GlobalContext.get().get<StoreLocationRepository>().getDefaultLocation()!!
        assertEquals(8, location.defaultAddressId)
        assertEquals("Degla", location.defaultDistrictName)
        assertEquals("src_maadi", location.availableStore?.storeCode)
        // Another store serves it, so Main starts again for the new location, without the address dialog.
        idleUntil { activity.isFinishing }
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // The default of true makes this fail if the extra is missing, so the restart intent has
        // to set it to false.
        assertFalse(restart.getBooleanExtra("KEY_SHOULD_SHOW_ADDRESS_DIALOG", true))
    }
}
