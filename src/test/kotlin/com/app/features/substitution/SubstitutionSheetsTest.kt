/*
 * Drives one substitution through the replacement screen against the server that ShopRule starts.
 * The test signs in, places an order and builds a substitution in which the apples already have a
 * banana replacement and the tomatoes are still missing. It then works the screen's Epoxy rows,
 * its sheets and its Compose confirm button in that order. After each step it polls the server's
 * own objects with idleUntil or awaitValue, so every assertion reads server state rather than the
 * UI.
 */
package com.app.features.substitution

import actions.SubscriptionAction
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import app.home.MainStateObserver
import com.app.R
import com.app.features.main.MainActivity
import com.app.features.orderconfirmation.OrderConfirmationFragment
import com.app.features.substitution.delete.DeleteBottomSheetDialog
import com.app.features.substitution.epoxy.ButtonEpoxyModel_
import com.app.features.substitution.epoxy.RemoveButtonEpoxyModel_
import com.app.features.substitution.views.SubsProductItemEpoxyModel_
import com.app.ui.EditField
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Line
import server.Substitution
import testing.ShopRule
import testing.awaitValue
import testing.clickableNode
import testing.holderOf
import testing.idleUntil
import testing.launchMain
import testing.placeOrder
import testing.signIn
import testing.viewTexts

/** On the substitution screen a missing item is deleted through its sheet, a replacement gets a comment through the comment sheet, and the confirmed substitution opens its order's confirmation, all on the server. */
@RunWith(RobolectricTestRunner::class)
class SubstitutionSheetsTest {
    /**
     * A fresh server per test, stopped along with Koin afterwards, so the shop objects this test
     * edits directly cannot leak into other tests.
     */
    @get:Rule val shop = ShopRule()
    private val server = shop.server
    private val phone = "0255555556"

    /**
     * Sheets are looked for among the nav host's child fragments; takeIf on the view returns null
     * while a sheet is still being created, so awaitValue keeps polling instead of clicking into a
     * missing view.
     */
    private inline fun <reified T : Fragment> MainActivity.sheet(): T? =
        supportFragmentManager.findFragmentById(R.id.mainNavHost)?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()?.takeIf { it.view != null }

    @Test
    fun deleteCommentAndConfirm() {
        val activity = launchMain()
        signIn(server, phone)
        // placeOrder puts two SKU001 in the cart, so the order starts with the apples line only,
        // before the tomatoes are added below.
        val order = placeOrder(server, phone)
        // Apples already replaced by bananas; tomatoes still missing.
        order.lines += Line("SKU005", "Tomatoes 1kg", 1.0, 2.0, 990)
        // The substitution is added to the shop's list so the server can find it by id, and to the
        // order's list so it belongs to that order.
        val missing = Substitution(903, order, "SUBSTITUTION").also { server.shop.substitutions += it; order.substitutions += it }
        // Holds the server's own item map, so later reads see the changes the app makes through
        // the server.
        val apples = missing.items.first { it["sku"] == "SKU001" }
        // Replacements are stored as untyped maps; the new entry starts with a null comment, which
        // the comment step later expects to become the typed text.
        @Suppress("UNCHECKED_CAST")
        (apples["replacements"] as MutableList<MutableMap<String, Any?>>) += mutableMapOf("id" to 991, "sku" to "SKU002", "qty" to 1.0, "price" to 1.5, "comment" to null)

        // Opens the replacement screen through the same action path as an incoming subscription,
        // using the substitution id as a string.
        MainStateObserver(activity, 1).invoke(SubscriptionAction(missing.id.toString()))
        val fragment = awaitValue { activity.currentFragment as? ProductReplacementFragment }
        val list = fragment.binding.replacementList

        // The tomatoes are deleted through the delete sheet.
        holderOf(list, RemoveButtonEpoxyModel_::class.java).findViewById<View>(R.id.country).performClick()
        // Polls until the delete sheet's view exists before tapping its button.
        val delete = awaitValue { activity.sheet<DeleteBottomSheetDialog>() }
        delete.requireView().findViewById<View>(R.id.button_1d3).performClick()
        // Passes only once the server marks the SKU005 item removed; awaitValue fails after thirty
        // seconds.
        idleUntil { missing.items.first { it["sku"] == "SKU005" }["is_removed"] == true }

        // The review lists the bananas; their comment is set through the comment sheet.
        val row = awaitValue { holderOf(list, SubsProductItemEpoxyModel_::class.java).takeIf { "Bananas 1kg" in viewTexts(it) } }
        row.findViewById<View>(R.id.addCommentButton).performClick()
        val comment = awaitValue { activity.sheet<AddCommentToReplacementBottomSheet>() }
        comment.requireView().findViewById<EditField>(R.id.commentField_193).editText.setText("Ripe ones please")
        // The submit control wraps an inner R.id.button, which is the view that takes the click.
        comment.requireView().findViewById<View>(R.id.submitButton).findViewById<View>(R.id.button).performClick()
        // single() also checks that the apples still have exactly one replacement after the
        // comment is saved.
        idleUntil { ((apples["replacements"] as List<*>).single() as Map<*, *>)["comment"] == "Ripe ones please" }

        // Confirming submits the substitution and opens the order's confirmation.
        val confirm = awaitValue { clickableNode(holderOf(list, ButtonEpoxyModel_::class.java), "Navbar replace")?.takeIf { SemanticsProperties.Disabled !in it.config } }
        // Invokes the Compose node's click action directly, since there is no touch to send.
        confirm.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { missing.status == "submitted" }
        awaitValue { activity.currentFragment as? OrderConfirmationFragment }
        // The order goes from SKU001 and SKU005 to SKU001 then SKU002: the tomatoes are dropped
        // and the bananas appended.
        assertEquals(listOf("SKU001", "SKU002"), order.lines.map { it.sku })
    }
}
