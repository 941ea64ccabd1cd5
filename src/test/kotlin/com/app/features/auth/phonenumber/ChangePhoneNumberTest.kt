/*
 * Opens the phone number screen in profile mode straight through the nav controller, and listens
 * for its fragment result. It then submits a new number and checks both the handed-back value and
 * the server's customers.
 */
package com.app.features.auth.phonenumber

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.app.R
import com.app.core.enums.PhoneNumberMode
import com.app.features.auth.databinding.FragmentPhoneNumberBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ShopRule
import testing.idleUntil
import testing.launchMain
import testing.signIn

/** The phone number screen, opened from the profile with the customer's number, changes it on the shop server and hands the new one back. */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneNumberTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01012345678"

    @Test
    fun newNumberIsSavedAndHandedBack() {
        signIn(server, phone)
        val activity = launchMain()
        // The bundle keys match the destination's arguments; address is passed as null because
        // profile mode needs only the original number.
        activity.navController.navigate(R.id.phoneNumberFragment,
            bundleOf("mode" to PhoneNumberMode.UPDATE_PROFILE, "originalPhoneNumber" to phone, "address" to null))
        // Running the main looper's queued work creates the fragment, so the cast on the next line
        // finds it current.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.currentFragment as PhoneNumberFragment
        var handedBack: String? = null
        // The listener is registered before the click so the result is not missed; the activity is
        // its lifecycle owner.
        screen.parentFragmentManager.setFragmentResultListener(FRAGMENT_RESULT_KEY_UPDATE_PROFILE_PHONE_NUMBER, activity) { _, result ->
            handedBack = result.getString(BUNDLE_PARAM_PHONE_NUMBER)
        }
        val form = FragmentPhoneNumberBinding.bind(screen.requireView())
        // The form starts filled with the original number.
        assertEquals(phone, form.editField.text)

        form.editField.setText("01198765432")
        form.loadingButton.findViewById<View>(R.id.button).performClick()

        // Both conditions are needed: the result can arrive before the screen has been popped.
        idleUntil { handedBack != null && activity.navController.currentDestination?.id != R.id.phoneNumberFragment }
        assertEquals("01198765432", handedBack)
        assertEquals("01198765432", server.shop.customer("01198765432")?.phone)
        assertNull(server.shop.customer(phone))
    }
}
