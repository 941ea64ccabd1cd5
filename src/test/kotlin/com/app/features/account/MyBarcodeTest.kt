/*
 * Opens the account tab for a signed-in phone, clicks the Compose node labelled My barcode, and
 * waits for a BarcodeBottomSheet in the account fragment's parent manager. The sheet's line-two
 * text must equal the customer's server id, formatted as C followed by eight zero-padded digits.
 * The sheet's barcode image must also hold a drawable.
 */
package com.app.features.account

import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ShopRule
import testing.awaitValue
import testing.openAccountTab
import testing.composeNodes

/** The account menu's my-barcode row opens a sheet with the customer's barcode from the server. */
@RunWith(RobolectricTestRunner::class)
class MyBarcodeTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555555"

    @Test
    fun myBarcodeShowsTheCustomersBarcode() {
        val account = openAccountTab(server, phone)
        // The customer must exist on the server once the account tab is open; the !! fails the
        // test otherwise.
        val customer = server.shop.customer(phone)!!
        val row = awaitValue { composeNodes(account.requireView()).firstOrNull { SemanticsActions.OnClick in it.config && text(it) == "My barcode" } }
        row.config[SemanticsActions.OnClick].action!!.invoke()

        val sheet = awaitValue {
            // Waits until the sheet's view has the line-two text, then takes its rootView so both
            // lookups below search the whole window.
            account.parentFragmentManager.fragments.filterIsInstance<BarcodeBottomSheet>().firstOrNull()?.view?.findViewById<TextView>(R.id.line2Text)?.rootView
        }
        // For example, an id of 42 gives C00000042.
        assertEquals("C%08d".format(customer.id), sheet.findViewById<TextView>(R.id.line2Text).text.toString())
        assertNotNull(sheet.findViewById<ImageView>(R.id.barcodeImageView).drawable)
    }

    /**
     * Joins all of a node's text entries with the default comma separator, so a row holding two
     * strings would not equal My barcode.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
}
