/*
 * Ends inline quantity editing when the keyboard reports Done. It turns the quantity input's
 * focusability back off, hides the keyboard and hands the typed number to the QuantityUpdater. Any
 * other action returns false so the system handles it.
 */
package app.cart.listeners

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.app.features.cart.views.CartProductView
import com.app.features.cart.views.quantityInput

// Listener for when the user presses done on the quantity input
class QuantityEditorActionListener(
    val productView: CartProductView,
    val updater: QuantityUpdater,
    val callback: QuantityCallback
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) =
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            with(productView.binding.quantityInput) {
                // The focus listener is detached before the clearFocus calls below, so losing
                // focus here does not trigger it.
                onFocusChangeListener = null
                isFocusable = false
                isFocusableInTouchMode = false
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v!!.windowToken, 0)
                v.clearFocus()
                clearFocus()
                // Text that fails to parse as a float, such as an empty field, throws and is
                // submitted as 0f instead.
                try {
                    updater.updateQuantity(v.text.toString().toFloat(), callback)
                } catch (e: Exception) {
                    updater.updateQuantity(0f, callback)
                }
                // Returning true marks the Done action as consumed.
                true
            }
        } else false
}
