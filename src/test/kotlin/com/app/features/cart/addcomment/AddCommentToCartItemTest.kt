/*
 * Hosts the comment sheet in a bare AppCompatActivity instead of the main screen, so the test
 * seeds the server cart and the session's cart id itself before showing the sheet. The typed note
 * is checked in two places: in the fragment result posted under "add-comment", and in the server
 * item's note field.
 */
package com.app.features.cart.addcomment

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.di.UserSession
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Cart
import server.Item
import testing.ShopRule
import testing.idleUntil

/** A note on a cart item, saved through addNoteToCart from the comment sheet, its view model from TheApp's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class AddCommentToCartItemTest {
    @get:Rule val shop = ShopRule()
    private val server = shop.server

    @Test
    fun noteIsSavedOnTheCartItem() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val item = Item(7, "SKU001", 1.0)
        server.shop.carts["cart1"] = Cart("cart1", null).also { it.items += item }
        // The session's cart id points the sheet's save at cart1, the cart seeded just above.
        GlobalContext.get().get<UserSession>().setCartId("cart1")
        var result: String? = null
        // The listener is registered before the sheet is shown, with the activity as its lifecycle
        // owner; setup() has already started that activity, so results can be delivered to it.
        activity.supportFragmentManager.setFragmentResultListener("add-comment", activity) { _, b -> result = b.getString("comment") }

        val sheet = AddCommentToCartItemBottomSheet()
        // cartItemId is passed as the string "7", while the server item's id is the Int 7. No
        // existing note is passed.
        sheet.arguments = bundleOf("cartItemId" to "7", "currentNote" to null)
        sheet.show(activity.supportFragmentManager, "comment")
        // Idling the main looper lets the show transaction commit, so the sheet's binding exists
        // before its fields are used.
        shadowOf(Looper.getMainLooper()).idle()
        sheet.binding.commentField.setFieldText("Ring the bell")
        // The click goes to the inner button view of the add-comment control, not to the control
        // itself.
        sheet.binding.addCommentButton.findViewById<View>(com.app.ui.R.id.button).performClick()
        idleUntil { result != null }

        assertEquals("Ring the bell", result)
        assertEquals("Ring the bell", item.note)
    }
}
