/*
 * Signs a customer in, gives the server's record a name and e-mail, and loads the profile through
 * UserRepository. It then walks through account, Help and contact us to the first category in the
 * carousel. The form fields are expected to come prefilled with that data, so the profile fetch
 * completes before any screen opens. A submit with an empty problem field must show the validator
 * string. After that, the submit helper types a message and waits for a contact message on the
 * server, whose fields are compared with what the form showed.
 */
package com.app.features.form

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.garvorio.UserRepository
import com.app.R
import com.app.features.contact.ContactUsFragment
import com.app.features.help.HelpFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.idleUntil
import testing.launchMain
import testing.signIn
import testing.submit
import testing.tapAccountRow

/** The account tab's Help row -> contact us -> a category opens the form prefilled for the signed-in customer; an empty message is refused, a filled form reaches the server and closes. */
@RunWith(RobolectricTestRunner::class)
class ContactFormTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "01011112222"

    /**
     * Gives a RecyclerView a fixed 1080 by 1920 size and lays it out, so
     * findViewHolderForAdapterPosition can return holders for the positions that fit.
     */
    private fun RecyclerView.layoutFull() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun prefilledFormIsRefusedEmptyThenSent() {
        signIn(server, phone)
        // These values are set on the server's customer after sign-in, so the profile fetched
        // below carries them.
        server.shop.customer(phone)!!.apply { firstname = "Mona"; lastname = "Adel"; email = "mona@shop.example" }
        val activity = launchMain()
        // Blocks until the first profile emission arrives, so the profile is loaded before the UI
        // starts the flow.
        runBlocking { GlobalContext.get().get<UserRepository>().fetchUserProfile().first() }
        tapAccountRow(activity, "Help")
        awaitValue { activity.currentFragment as? HelpFragment }.requireView().findViewById<View>(R.id.contactUs).performClick()
        val list = awaitValue { (activity.currentFragment as? ContactUsFragment)?.view as? RecyclerView }
        // Five items, with the category carousel at position 1.
        idleUntil { list.adapter?.itemCount == 5 }
        list.layoutFull()
        val carousel = awaitValue { list.findViewHolderForAdapterPosition(1) }.itemView as RecyclerView
        // The carousel is itself a RecyclerView, and it needs its own layout before a holder for
        // its first item exists.
        carousel.layoutFull()
        awaitValue { carousel.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        val form = awaitValue { activity.currentFragment as? FormFragment }
        val binding = form.binding!!
        // The name field is expected to hold the first and last name joined by a space.
        idleUntil { binding.nameField.getInput() == "Mona Adel" }
        assertEquals("mona@shop.example" to phone, binding.nicField.getInput() to binding.phoneField.getInput())

        binding.contactSubmit.findViewById<View>(R.id.button).performClick()
        // This is read straight after the click with no wait, so the empty-message check has to
        // happen during the click.
        assertEquals(activity.getString(R.string.str_review_text_validator), binding.problem.error?.toString())

        submit(binding.problem, binding.contactSubmit, "My order came late") { server.shop.messages.any { it["kind"] == "contact" } }
        // single() fails if more than one contact message was sent.
        val sent = server.shop.messages.single { it["kind"] == "contact" }
        assertEquals(
            listOf("Mona Adel", "mona@shop.example", phone, "My order came late"),
            listOf(sent["name"], sent["email"], sent["phone_number"], sent["description"])
        )
        // Once sent, the form closes back to contact us.
        awaitValue { activity.currentFragment as? ContactUsFragment }
    }
}
