/*
 * Drives AddressViewModel with no UI: resolved from Koin in CREATE mode, it loads regions, then
 * the chosen region's cities, then that city's districts, each step started by setting the
 * matching flow. Submitting runs SubmitAddressLambda directly, and the test checks the one address
 * the server then holds.
 */
package com.app.features.address

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.idleUntil
import testing.signIn

/** The add-address form: regions, cities and districts load from the server, and the new address is saved there. */
@RunWith(RobolectricTestRunner::class)
class AddressFormTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun newAddressIsSaved() {
        val phone = "01000000026"
        signIn(server, phone)
        val viewModel = GlobalContext.get().get<AddressViewModel> { parametersOf(AddressMode.CREATE, null, null) }
        idleUntil { viewModel.stateMachine.state is AddressState.AddressFilling }
        val filling = viewModel.stateMachine.state as AddressState.AddressFilling
        assertEquals(listOf("Cairo", "Giza"), filling.regions.map { it.name })
        viewModel.regionFlow.value = filling.regions.first()
        // Setting regionFlow starts the city load; stores stays null until the cities arrive.
        idleUntil { viewModel.stores.value != null }
        assertEquals(listOf("Nasr City", "Maadi"), viewModel.stores.value!!.map { it.name })
        viewModel.cityFlow.value = viewModel.stores.value!!.first()
        idleUntil { viewModel.selectedStore.value != null }
        // The first district of the first city is picked, and the server later stores its code Z7.
        viewModel.districtFlow.value = viewModel.selectedStore.value!!.first()
        viewModel.handleEvent(AddressEvent.OnSubmitAddressClicked)
        runBlocking {
            // The lambda is run in place with the form's values; the name "Mona Adel" is expected
            // to reach the server with firstname "Mona".
            SubmitAddressLambda(viewModel, viewModel.areaRepository, null, "Mona Adel", null, "Abbas St", "12", "3", "5", "Home", null, true).invoke()
        }
        idleUntil { viewModel.stateMachine.state is AddressState.AddressSubmitted }
        // single() requires the customer to have exactly one address after the submit.
        val saved = server.shop.customer(phone)!!.addresses.single()
        assertEquals(listOf("Mona", "Z7", "12"), listOf(saved["firstname"], saved["district"], saved["building"]))
    }
}
