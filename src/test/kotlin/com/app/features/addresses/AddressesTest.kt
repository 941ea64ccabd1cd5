/*
 * Opens the address book with one added address next to the customer's existing one, checks the
 * listed ids and streets and an app bar title counting two, then deletes the second. The delete
 * goes through a bottom-sheet dialog whose button confirms it, and both the view model's list and
 * the server's records must then hold only id 7.
 */
package com.app.features.addresses

import android.os.Looper
import android.view.ViewGroup
import com.app.R
import com.app.databinding.ActivityMainBinding
import com.app.features.addresses.databinding.SheetDeleteViewLayoutBinding
import com.app.features.delete.DeleteAddressBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.idleUntil
import testing.openAddressBook

/** A signed-in customer's address book lists the addresses saved on the shop server, and deleting one removes it there. */
@RunWith(RobolectricTestRunner::class)
class AddressesTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01012345678"

    @Test
    fun savedAddressesAreListedAndDeleted() {
        val (activity, state) = openAddressBook(server, phone, mutableMapOf("id" to 8, "firstname" to "Mona", "lastname" to "Adel", "telephone" to phone,
            "street" to listOf("Olaya Street"), "country_code" to "SA", "default_shipping" to false, "default_billing" to false))
        val screen = activity.currentFragment as AddressesFragment
        assertEquals(listOf(7 to "King Fahd Road", 8 to "Olaya Street"), state.list.map { it.id to it.street })
        // The app bar belongs to MainActivity's layout, so its binding is bound from the content
        // view's first child.
        val bar = ActivityMainBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).searchAppBar
        assertEquals(activity.getString(R.string.my_addresses_x, "2"), bar.title.text.toString())

        // Deleting the second (not default) address: its delete sheet opens and its delete button confirms.
        screen.onItemDeleteClicked(state.list[1])
        // Idling the main looper lets the dialog's fragment transaction run before the sheet is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one delete sheet to be showing.
        val sheet = screen.parentFragmentManager.fragments.filterIsInstance<DeleteAddressBottomSheetDialog>().single()
        SheetDeleteViewLayoutBinding.bind(sheet.requireView()).deleteButton.performClick()
        // Waits until the view model's loaded list holds one entry, so the assertions do not read
        // it too early.
        idleUntil { (screen.screenViewModel.eventLiveData.value as AddressesState.LoadingDataSuccess).list.size == 1 }
        assertEquals(listOf(7), (screen.screenViewModel.eventLiveData.value as AddressesState.LoadingDataSuccess).list.map { it.id })
        // The delete must also reach the server, not just the screen's list.
        assertEquals(listOf(7), server.shop.customer(phone)!!.addresses.map { it["id"] })
    }
}
