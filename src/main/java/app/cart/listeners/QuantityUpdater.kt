/*
 * Checks a quantity typed into the cart's edit text and applies it. It classifies the value
 * against the product's current quantity, stock state, remaining stock and maximum amount. It then
 * restores the field text, shows an error, clamps to the limit, or sends the value to the
 * fragment's view model. The constructor's callback must be a CartFragmentCallback, since every
 * branch that reaches the fragment casts it.
 */
package app.cart.listeners

import android.widget.EditText
import callbacks.CartFragmentCallback
import com.app.R
import com.app.features.cart.views.CartProductView
import com.app.ui.models.product.AppProduct
import formatting.toTrimmedFloat
import app.ui.membership.showErrorSnackbar
import snackbar.showSnackbar

// Utility class to handle the quantity updating logic
class QuantityUpdater(
    val productView: CartProductView,
    val product: AppProduct.CartProduct,
    val callback: QuantityCallback,
    val editText: EditText
) {
    /**
     * The checks run in order: same, then out of stock, then negative, then over stock or over the
     * maximum amount. Re-entering the current
     * quantity is always a no-op, even for an out-of-stock product.
     */
    fun updateQuantity(text: Float, callback: QuantityCallback) {
        val nextStatus = when {
            text == product.quantity -> QuantityStatus.SAME_QUANTITY
            product.isOutOfStock -> QuantityStatus.OUT_OF_STOCK_QUANTITY
            // A negative entry is handled like an unchanged one, so the field just reverts to the
            // stored quantity.
            text < 0f -> QuantityStatus.SAME_QUANTITY
            // The limit is the smaller of stock left and maximum amount. With leftInStock 5 and
            // maximumAmount 10, typing 7 is over stock and is clamped to 5.
            text > minOf(product.leftInStock, product.maximumAmount) -> QuantityStatus.OVER_STOCK_QUANTITY
            else -> QuantityStatus.OK
        }

        when (nextStatus) {
            QuantityStatus.SAME_QUANTITY -> editText.setText(product.quantity.toTrimmedFloat())

            QuantityStatus.OUT_OF_STOCK_QUANTITY -> {
                // An out-of-stock product gets a generic error snackbar, and its field reverts
                // without a view model update.
                val errorMessage = editText.context.getString(R.string.generic_error)
                (this.callback as CartFragmentCallback).fragment.showErrorSnackbar(message = errorMessage)
                editText.setText(product.quantity.toTrimmedFloat())
            }

            QuantityStatus.OVER_STOCK_QUANTITY -> {
                // Set the text to the max possible quantity
                val quantity = minOf(product.leftInStock, product.maximumAmount)
                editText.setText(quantity.toTrimmedFloat())
                (this.callback as CartFragmentCallback).run {
                    fragment.viewModel.updateQuantity(product, quantity)
                    // If maximumAmount set the clamp, including a tie with stock, the
                    // maximum-amount message shows. Otherwise the plural stock message uses
                    // leftInStock truncated to an Int, so 3.0 prints "3".
                    if (quantity == product.maximumAmount) {
                        val text = editText.context.getString(
                            R.string.cart_maximum_amount, quantity.toTrimmedFloat()
                        )
                        fragment.showSnackbar(text = text)
                    } else {
                        fragment.showSnackbar(
                            editText.resources.getQuantityString(
                                R.plurals.cart_max_quantity,
                                product.leftInStock.toInt(),
                                product.leftInStock.toInt().toString()
                            )
                        )
                    }
                }
            }

            // Only this branch and the over-stock branch send a new quantity to the view model.
            QuantityStatus.OK -> (this.callback as CartFragmentCallback).apply {
                fragment.viewModel.updateQuantity(product, text)
            }
        }
    }
}
