package com.app.features.address

import android.view.View
import com.app.R
import com.app.features.addresses.AddressesFragment
import com.app.features.addresses.AddressesState
import com.app.features.addresses.databinding.FragmentAddressBinding
import com.app.features.map.NewUserLocationTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ShopRule
import testing.addressFormFromMap
import testing.awaitValue
import testing.idleUntil
import testing.openAddressBook
import testing.pickCairoNasrCityZone10

/** "add address" in the address book opens the map; a place chosen there opens the form, saved on the server as a new address, and the address book lists it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NewUserLocationTest.DeviceGeocoder::class])
class AddAddressTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01000000227"

    @Test
    fun placeChosenOnTheMapIsSavedAndListed() {
        val (activity, _) = openAddressBook(server, phone)
        val addresses = server.shop.customer(phone)!!.addresses
        (activity.currentFragment as AddressesFragment).onAddAddressClicked()

        // The map: a place chosen in its search box is looked up on the server.
        val form = addressFormFromMap(activity)
        val viewModel = form.screenViewModel
        val filling = { viewModel.stateMachine.state as? AddressState.AddressFilling }
        val fields: FragmentAddressBinding = form.binding
        idleUntil { filling() != null && (fields.spinner1.valueView.adapter?.count ?: 0) > 1 }
        pickCairoNasrCityZone10(form)
        fields.phoneField.editText.setText(phone)
        fields.stateField.editText.setText("Mona Adel")
        fields.emailField.editText.setText("Abbas El Akkad St")
        fields.streetField.editText.setText("12")
        fields.saveButton.findViewById<View>(R.id.button).performClick()

        idleUntil { viewModel.stateMachine.state is AddressState.AddressSubmitted }
        assertEquals(2, addresses.size)
        val saved = addresses.last()
        assertEquals(listOf(phone, listOf("Abbas El Akkad St"), "Z10", "12", false), listOf(saved["telephone"], saved["street"], saved["district"], saved["building"], saved["default_shipping"]))
        // Back in the address book, which lists the new address.
        val book = awaitValue { activity.currentFragment as? AddressesFragment }
        awaitValue { (book.screenViewModel.eventLiveData.value as? AddressesState.LoadingDataSuccess)?.list?.takeIf { l -> l.any { it.id == saved["id"] } } }
    }
}
