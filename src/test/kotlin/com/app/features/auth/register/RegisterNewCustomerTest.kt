/*
 * Starts from a tapped sign-in with an unknown phone and fills the registration form. Picking a
 * region in the spinner starts a chain of loads (cities, then districts) that must finish before
 * the form is sent. The test then confirms the phone step unchanged, checks the customer on the
 * server, and types the code digit by digit. It passes once the session has a token and a
 * MainActivity start has been recorded.
 */
package com.app.features.auth.register

import android.view.KeyEvent
import android.view.View
import app.di.UserSession
import com.app.R
import com.app.features.auth.databinding.FragmentPhoneNumberBinding
import com.app.features.auth.databinding.FragmentRegisterBinding
import com.app.features.auth.phonenumber.PhoneNumberFragment
import com.app.features.auth.verification.CodeVerificationFragment
import com.app.features.main.MainActivity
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
import testing.tapSignIn

/** An unknown phone from the login screen registers: the region picked in the form's spinner brings its city and district, the phone step creates the customer on the server, and its code signs in and opens Main. */
@RunWith(RobolectricTestRunner::class)
class RegisterNewCustomerTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01055555555"

    @Test
    fun theFormsCustomerIsCreatedAndSignedIn() {
        // The second value of the returned pair is not used here.
        val (activity, _) = tapSignIn(phone)
        val screen = awaitValue { activity.currentFragment as? RegistrationFragment }
        val form = FragmentRegisterBinding.bind(screen.requireView())
        // Two regions, Cairo then Giza, must be loaded before index 1 can be selected.
        idleUntil { form.governorateAutoComplete.items.size == 2 }
        form.governorateAutoComplete.valueView.setSelection(1)
        // Waiting on the district shows that the region choice has flowed through city and
        // district; checking the texts any earlier could see Cairo's values.
        idleUntil { screen.screenViewModel.selectedDistrictFlow.value?.name == "Mesaha" }
        assertEquals(listOf("Giza", "Dokki", "Mesaha"), listOf(form.governorateAutoComplete.text, form.cityAutoComplete.text, form.districtAutoComplete.text).map { it.toString() })
        // The numbered fields are, in order: first name, last name, phone, e-mail, password
        // confirmation, password and street.
        form.fifthField.setText("Mona")
        form.ninthField.setText("Adel")
        form.thirdField.setText(phone)
        form.sixthField.setText("mona@shop.example")
        form.tenthField.setText("secret12")
        form.eighthField.setText("secret12")
        form.eleventhField.setText("5 Mesaha Sq")
        form.loadingButton.findViewById<View>(R.id.button).performClick()

        val step = awaitValue { activity.currentFragment as? PhoneNumberFragment }
        // The phone step is already filled with the registered number, so it is submitted without
        // typing.
        FragmentPhoneNumberBinding.bind(step.requireView()).loadingButton.findViewById<View>(R.id.button).performClick()
        val code = awaitValue { activity.currentFragment as? CodeVerificationFragment }
        // The customer already exists on the server once the code screen shows, before any code is
        // typed.
        val customer = server.shop.customer(phone)!!
        assertEquals(listOf("Mona", "Adel", "mona@shop.example"), listOf(customer.firstname, customer.lastname, customer.email))
        for (digit in server.lastOtp(phone)!!) {
            val key = KeyEvent.KEYCODE_0 + (digit - '0')
            code.binding.pinCodeView.onKeyDown(key, KeyEvent(KeyEvent.ACTION_DOWN, key))
        }
        idleUntil { GlobalContext.get().get<UserSession>().hasAccessToken() }
        // generateSequence drains the recorded started intents until none is left, and any() stops
        // at the first one that targets MainActivity.
        idleUntil { generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name } }
    }
}
