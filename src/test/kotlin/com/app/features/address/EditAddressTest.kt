package com.app.features.address

import android.view.View
import com.app.R
import com.app.features.addresses.AddressesFragment
import com.app.features.addresses.databinding.FragmentAddressBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.openAddressBook
import testing.pickCairoNasrCityZone10
import testing.viewTexts

/** An address opened for editing from the address book is saved on the server under its id, made the default there; an error from the form's view model shows the error message; the form closes back to the address book. */
@RunWith(RobolectricTestRunner::class)
class EditAddressTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01000000226"

    @Test
    fun editedAddressIsSavedAsTheDefault() {
        val (activity, loaded) = openAddressBook(server, phone, mutableMapOf("id" to 8, "firstname" to "Mona", "lastname" to "Adel", "telephone" to phone,
            "street" to listOf("Road 9"), "district" to "DGL", "default_shipping" to false, "default_billing" to false))
        val addresses = server.shop.customer(phone)!!.addresses
        val list = activity.currentFragment as AddressesFragment
        list.onItemEditClicked(loaded.list.single { it.id == 8 })

        val form = awaitValue { activity.currentFragment as? AddressFragment }
        val viewModel = form.screenViewModel
        val filling = { viewModel.stateMachine.state as? AddressState.AddressFilling }
        // The address's region loads its cities into the form.
        idleUntil { filling()?.areas?.map { it.name } == listOf("Nasr City", "Maadi") }
        val fields: FragmentAddressBinding = form.binding
        assertEquals("Road 9", fields.emailField.getInput())
        // An error from the view model shows the error message.
        viewModel.sideEffectLiveData.value = AddressSideEffect.ShowError()
        idleUntil { form.getString(R.string.an_error_occurred) in viewTexts(activity.window.decorView) }

        pickCairoNasrCityZone10(form)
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
