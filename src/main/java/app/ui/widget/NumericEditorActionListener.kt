/*
 * NumericEditorActionListener handles the done or unspecified keyboard action on a quantity field.
 * It hides the keyboard and clears focus, then reports the parsed number to the callback.
 */
package app.ui.widget

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.app.ui.CartButtonProductListing

internal class NumericEditorActionListener(
    private val listing: CartButtonProductListing,
    private val callback: ManualQtyInputListener,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Other actions return false, so the framework's default handling still applies.
        val handled = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
        if (!handled) return false

        val imm = listing.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v!!.windowToken, 0)
        v.clearFocus()

        try {
            val rawInput = v.text.toString()
            // Keeps only digits and dots. For example, "1,5 kg" becomes "15" and "-3" becomes "3".
            val cleaned = buildString {
                rawInput.forEach { ch -> if (ch.isDigit() || ch == '.') append(ch) }
            }
            val value = cleaned.toFloat()
            callback.onManualQuantity(value)
        } catch (_: Exception) {
            // Empty text or text with several dots fails to parse and is reported as zero.
            callback.onManualQuantity(0f)
        }
        return true
    }
}
