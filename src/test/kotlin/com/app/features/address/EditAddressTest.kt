package com.app.features.address

import android.os.Looper
import android.view.View
import com.app.R
import com.app.features.addresses.AddressesFragment
import com.app.features.addresses.AddressesState
import com.app.features.addresses.databinding.FragmentAddressBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** Job 26: an address opened for editing from the address book is saved on the server under its id, made the default there; the form closes back to the address book. */
@RunWith(RobolectricTestRunner::class)
class EditAddressTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01000000226"

    @Test
    fun editedAddressIsSavedAsTheDefault() {
        signIn(server, phone)
        val addresses = server.shop.customer(phone)!!.addresses
        addresses += mutableMapOf<String, Any?>("id" to 7, "firstname" to "Mona", "lastname" to "Adel", "telephone" to phone,
            "street" to listOf("King Fahd Road"), "district" to "Z7", "default_shipping" to true, "default_billing" to true)
        addresses += mutableMapOf<String, Any?>("id" to 8, "firstname" to "Mona", "lastname" to "Adel", "telephone" to phone,
            "street" to listOf("Road 9"), "district" to "DGL", "default_shipping" to false, "default_billing" to false)

        val activity = launchMain()
        activity.navController.navigate(R.id.updateAddressFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.currentFragment as AddressesFragment
        val loaded = awaitValue { list.screenViewModel.eventLiveData.value as? AddressesState.LoadingDataSuccess }
        list.onItemEditClicked(loaded.list.single { it.id == 8 })

        val form = awaitValue { activity.currentFragment as? AddressFragment }
        val viewModel = form.screenViewModel
        val filling = { viewModel.stateMachine.state as? AddressState.AddressFilling }
        // The address's region loads its cities into the form.
        idleUntil { filling()?.areas?.map { it.name } == listOf("Nasr City", "Maadi") }
        val fields: FragmentAddressBinding = form.binding
        assertEquals("Road 9", fields.emailField.getInput())

        fields.spinner1.valueView.setSelection(1)
        idleUntil { viewModel.regionFlow.value?.name == "Cairo" && filling()?.areas?.size == 2 }
        fields.spinner.valueView.setSelection(1)
        idleUntil { viewModel.cityFlow.value?.name == "Nasr City" && filling()?.districts?.map { it.name } == listOf("Zone 7", "Zone 10") }
        fields.spinner2.valueView.setSelection(2)
        idleUntil { viewModel.districtFlow.value?.name == "Zone 10" }
        fields.stateField.editText.setText("Mona Adel")
        fields.emailField.editText.setText("Abbas El Akkad St")
        fields.streetField.editText.setText("12")
        fields.defaultCheckBox.isChecked = true
        fields.saveButton.findViewById<View>(R.id.button).performClick()

        idleUntil { viewModel.stateMachine.state is AddressState.AddressSubmitted }
        assertEquals(listOf(7, 8), addresses.map { it["id"] })
        val saved = addresses.single { it["id"] == 8 }
        assertEquals(listOf(listOf("Abbas El Akkad St"), "Z10", "12", true), listOf(saved["street"], saved["district"], saved["building"], saved["default_shipping"]))
        assertEquals(false, addresses.single { it["id"] == 7 }["default_shipping"])
        // The form closes back to the address book.
        awaitValue { activity.currentFragment as? AddressesFragment }
    }
}
