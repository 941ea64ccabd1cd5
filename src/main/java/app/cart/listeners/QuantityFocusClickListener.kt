/*
 * Starts inline quantity editing when the quantity field is clicked. It makes the edit text
 * focusable, focuses it and asks for the soft keyboard, then attaches a focus listener and a
 * Done-action listener. Both listeners are built around the tagged CartProduct.
 * QuantityEditorActionListener later undoes the focus settings.
 */
package app.cart.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.app.features.cart.views.CartProductView
import com.app.ui.models.product.AppProduct

class QuantityFocusClickListener(
    val productView: CartProductView,
    val editText: EditText,
    val callback: QuantityCallback
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val product = productView.tag as AppProduct.CartProduct
        editText.apply {
            // Both flags must be on for requestFocus to succeed while the device is in touch mode.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            // The product is read from the tag once per click, so both new listeners keep the
            // product as it was at that moment.
            onFocusChangeListener = QuantityFocusListener(this, product)
            // Set the editor action listener
            val updater = QuantityUpdater(productView, product, callback, editText)
            setOnEditorActionListener(QuantityEditorActionListener(productView, updater, callback))
        }
    }
}
