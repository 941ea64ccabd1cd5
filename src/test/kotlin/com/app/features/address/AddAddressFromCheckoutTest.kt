package com.app.features.address

import android.os.Looper
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import com.app.R
import com.app.core.models.AvailableStore
import com.app.core.models.DefaultLocation
import com.app.features.cart.CartFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.app.features.map.NewUserLocationTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import server.Item
import testing.ShopRule
import testing.addressFormFromMap
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.pressCartCheckout
import testing.signIn
import testing.submit
import java.time.Duration

/**
 * Adding an address on the way to checkout: a customer with no address presses checkout and adds one through the map and the form;
 * saved as the default, in an area another store serves than the delivery location's, the form goes back to the cart and stays there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NewUserLocationTest.DeviceGeocoder::class])
class AddAddressFromCheckoutTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01000000229"

    @Test
    fun anAddressAnotherStoreServesGoesBackToTheCart() {
        val activity = launchMain()
        signIn(server, phone)
        server.shop.customerCart(server.shop.customer(phone)!!).items += Item(1, "SKU001", 2.0)
        val koin = GlobalContext.get()
        runBlocking { koin.get<UserRepository>().fetchUserProfile().first() }
        koin.get<StoreLocationRepository>().saveDefaultLocation(DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", null,
            AvailableStore("12 Abbas El Akkad St", "src_nasr", 30.06, 31.33, "Nasr City Store", "0222222222", 1)))
        pressCartCheckout(activity)
        val form = addressFormFromMap(activity)
        assertEquals(AddressMode.TOCHECKOUT, form.args.addressMode)

        // Maadi's Degla, which the Maadi store serves.
        val viewModel = form.screenViewModel
        val fields = form.binding
        fun filling() = viewModel.stateMachine.state as? AddressState.AddressFilling
        fields.spinner1.valueView.setSelection(1)
        idleUntil { viewModel.regionFlow.value?.name == "Cairo" && filling()?.areas?.size == 2 && (fields.spinner.valueView.adapter?.count ?: 0) > 2 }
        fields.spinner.valueView.setSelection(2)
        idleUntil { viewModel.cityFlow.value?.name == "Maadi" && filling()?.districts?.map { it.name } == listOf("Degla") }
        fields.spinner2.valueView.setSelection(1)
        idleUntil { viewModel.districtFlow.value?.name == "Degla" }
        fields.phoneField.editText.setText(phone)
        fields.stateField.editText.setText("Mona Ali")
        fields.emailField.editText.setText("Road 9")
        // Saved as the default address; the form goes back to the cart, which stays (its checkout request is not replayed).
        submit(fields.streetField, fields.saveButton, "3") { activity.currentFragment is CartFragment }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val saved = server.shop.customer(phone)!!.addresses.single()
        assertEquals(listOf("DGL", true), listOf(saved["district"], saved["default_shipping"]))
        assertEquals(R.id.cartFragment, activity.navController.currentDestination?.id)
    }
}
