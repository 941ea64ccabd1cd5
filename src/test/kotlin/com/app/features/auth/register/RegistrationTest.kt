/*
 * Saves a default location, opens the registration form, and waits until regions, cities and
 * districts are all loaded. It then fills and sends the form. The checks read the phone number
 * destination's back-stack arguments, not a fragment.
 */
package com.app.features.auth.register

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import app.garvorio.StoreLocationRepository
import com.app.R
import com.app.core.enums.PhoneNumberMode
import com.app.core.enums.RegistrationMode
import com.app.core.models.AppShippingAddress
import com.app.core.models.AvailableStore
import com.app.core.models.DefaultLocation
import com.app.features.auth.databinding.FragmentRegisterBinding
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

/** The registration form in Main fills its lists from the shop server and a completed form goes on to phone verification with the address. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun completedFormGoesToPhoneVerification() {
        val activity = launchMain(setOf("com.app.features.home.HomeFragment"))
        val store = AvailableStore("Nasr City", "src_nasr", 30.05, 31.34, "Nasr", null, 7)
        // Saved after launch but before navigating, so the form opens with this location's region
        // and city already chosen.
        GlobalContext.get().get<StoreLocationRepository>().saveDefaultLocation(
            DefaultLocation(1, "CAI", "Cairo", 11, "NSR", "Nasr City", 111, "Z7", "Zone 7", availableStore = store)
        )
        activity.navController.navigate(R.id.registerFragment, bundleOf("phoneNumber" to "01012345678", "mode" to RegistrationMode.NORMAL_REGISTRATION))
        // Running queued main-looper work creates the fragment before the cast on the next line.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.currentFragment as RegistrationFragment
        awaitValue { screen.screenViewModel.state.value as? RegistrationState.InfoLoaded }
        // Districts come in after the first loaded state, so selecting a district earlier could
        // act on an empty list.
        idleUntil { !(screen.screenViewModel.state.value as? RegistrationState.InfoLoaded)?.districts.isNullOrEmpty() }

        val form = FragmentRegisterBinding.bind(screen.requireView())
        assertEquals("Cairo", form.governorateAutoComplete.text)
        assertEquals("Nasr City", form.cityAutoComplete.text)
        // Index 1 of the district list is Zone 10, as the address check below expects, not the
        // saved location's Zone 7.
        form.districtAutoComplete.valueView.setSelection(1)
        form.fifthField.setText("Mona")
        form.ninthField.setText("Adel")
        form.thirdField.setText("01012345678")
        form.sixthField.setText("mona@shop.example")
        form.tenthField.setText("secret12")
        form.eighthField.setText("secret12")
        form.eleventhField.setText("12 Abbas El Akkad St")
        form.loadingButton.findViewById<View>(R.id.button).performClick()

        idleUntil { activity.navController.currentDestination?.id == R.id.phoneNumberFragment }
        // Both are force-unwrapped; a missing entry or arguments fails the test there.
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(PhoneNumberMode.CUSTOMER_DETAILS, args.getSerializable("mode"))
        val address = args.getParcelable<AppShippingAddress>("address")!!
        // Region and city come from the saved location; the names, phone and district come from
        // the form.
        assertEquals(listOf("Mona", "Adel", "01012345678", "Cairo", "Nasr City", "Zone 10"),
            listOf(address.firstName, address.lastName, address.phone, address.region?.name, address.city?.name, address.district?.name))
    }
}
