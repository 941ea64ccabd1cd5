/*
 * Presses send twice on the sheet. First, with only the phone field filled, it checks the name
 * field's error and that no area message reached the server. Then, with both fields filled, it
 * waits for one area message whose address and customer_phone match the fields.
 */
package com.app.features.onboarding

import android.view.View
import com.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.idleUntil
import testing.openCantFindCitySheet

/** Onboarding's footer opens the can't-find-city sheet; an empty name is refused, a filled request reaches the server and the sheet closes. */
@RunWith(RobolectricTestRunner::class)
class CantFindCityTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    /**
     * A getter, so every read filters the messages afresh, holding the lock on server.shop while
     * it does.
     */
    private val requests get() = synchronized(server.shop) { server.shop.messages.filter { it["kind"] == "area" } }

    @Test
    fun cityRequestIsRefusedEmptyThenSent() {
        val sheet = openCantFindCitySheet()
        val binding = sheet.binding
        val send = binding.button.findViewById<View>(R.id.button)

        binding.emailField.editText.setText("01012345678")
        send.performClick()
        assertEquals(sheet.getString(R.string.str_contact_field_text_watcher), binding.nameField.error?.toString())
        // Checked right after the click, so the refusal comes before any request is sent.
        assertTrue(requests.isEmpty())

        binding.nameField.editText.setText("Zagazig")
        send.performClick()
        idleUntil { requests.isNotEmpty() }
        assertEquals("Zagazig" to "01012345678", requests.single().let { it["address"] to it["customer_phone"] })
        // The server's answer closes the sheet.
        idleUntil { !sheet.isAdded }
    }
}
