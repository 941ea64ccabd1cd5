package com.app.features.address

import android.view.View
import com.app.R
import com.app.features.addresses.AddressesFragment
import com.app.features.addresses.databinding.AddressItemViewBinding
import com.app.features.addresses.databinding.FragmentAddressBinding
import com.app.features.map.NewUserLocationTest
import com.google.android.material.button.MaterialButton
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
import testing.rows
import testing.viewTexts

/** An address added in the address book's form in Giza, Dokki, Mesaha, then tapped to edit (its lists from the regions the first form loaded), opens with its lists picked; only its street changed, it is saved on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NewUserLocationTest.DeviceGeocoder::class])
class EditAddressStreetOnlyTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01000000326"

    @Test
    fun streetAloneChangedIsSaved() {
        val (activity, _) = openAddressBook(server, phone)
        val book = { awaitValue { activity.currentFragment as? AddressesFragment }.binding.recyclerView }
        // The list's last row, its add-address button, in words.
        awaitValue { (rows(book()).lastOrNull() as? MaterialButton)?.takeIf { it.text == "Add a new address" } }.performClick()
        val add = addressFormFromMap(activity)
        val picks = { f: FragmentAddressBinding -> listOf(f.spinner1, f.spinner, f.spinner2).map { it.valueView.selectedItem?.toString() } }
        with(add.binding) {
            // The map's Cairo cities load first; then Giza, Dokki, Mesaha picked, each list from the one before.
            idleUntil { (add.screenViewModel.stateMachine.state as? AddressState.AddressFilling)?.areas?.size == 2 }
            spinner1.valueView.setSelection(2)
            idleUntil { (spinner.valueView.adapter?.count ?: 0) == 2 }
            spinner.valueView.setSelection(1)
            idleUntil { (spinner2.valueView.adapter?.count ?: 0) == 2 }
            spinner2.valueView.setSelection(1)
            idleUntil { picks(this) == listOf("Giza", "Dokki", "Mesaha") }
            phoneField.editText.setText(phone)
            stateField.editText.setText("Mona Adel")
            emailField.editText.setText("Road 9")
            saveButton.findViewById<View>(R.id.button).performClick()
        }
        AddressItemViewBinding.bind(awaitValue { rows(book()).firstOrNull { viewTexts(it).any { t -> "Road 9" in t } } }).cityText.performClick()

        val form = awaitValue { activity.currentFragment as? AddressFragment }
        val fields: FragmentAddressBinding = form.binding
        // The address's region, city and district stand picked in the form's lists.
        idleUntil { picks(fields) == listOf("Giza", "Dokki", "Mesaha") }
        fields.emailField.editText.setText("Tahrir St")
        fields.saveButton.findViewById<View>(R.id.button).performClick()

        idleUntil { form.screenViewModel.stateMachine.state is AddressState.AddressSubmitted }
        val saved = server.shop.customer(phone)!!.addresses
        assertEquals(listOf(listOf("Tahrir St"), "MSD"), saved.drop(1).single().let { listOf(it["street"], it["district"]) })
    }
}
