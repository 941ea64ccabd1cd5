package com.app.features.address

import android.view.View
import com.app.R
import com.app.features.addresses.AddressesFragment
import com.app.features.addresses.databinding.AddressItemViewBinding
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
import testing.rows
import testing.viewTexts

/** Job 26: an address in Giza, Dokki, Mesaha edited from the address book opens with its lists picked; only its street changed, it is saved on the server. */
@RunWith(RobolectricTestRunner::class)
class EditAddressStreetOnlyTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01000000326"

    @Test
    fun streetAloneChangedIsSaved() {
        val (activity, _) = openAddressBook(server, phone, mutableMapOf("id" to 8, "firstname" to "Mona", "lastname" to "Adel", "telephone" to phone,
            "street" to listOf("Road 9"), "district" to "MSD", "default_shipping" to false, "default_billing" to false))
        val list = (activity.currentFragment as AddressesFragment).binding.recyclerView
        AddressItemViewBinding.bind(awaitValue { rows(list).firstOrNull { viewTexts(it).any { t -> "Road 9" in t } } }).cityText.performClick()

        val form = awaitValue { activity.currentFragment as? AddressFragment }
        val fields: FragmentAddressBinding = form.binding
        // The address's region, city and district stand picked in the form's lists.
        idleUntil { listOf(fields.spinner1, fields.spinner, fields.spinner2).map { it.valueView.selectedItem?.toString() } == listOf("Giza", "Dokki", "Mesaha") }
        fields.emailField.editText.setText("Tahrir St")
        fields.saveButton.findViewById<View>(R.id.button).performClick()

        idleUntil { form.screenViewModel.stateMachine.state is AddressState.AddressSubmitted }
        val saved = server.shop.customer(phone)!!.addresses.single { it["id"] == 8 }
        assertEquals(listOf(listOf("Tahrir St"), "MSD"), listOf(saved["street"], saved["district"]))
    }
}
