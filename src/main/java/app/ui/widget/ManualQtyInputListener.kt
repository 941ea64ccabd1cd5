/*
 * Receives a quantity that was typed by hand, as a Float, through one callback.
 */
package app.ui.widget

fun interface ManualQtyInputListener {
    fun onManualQuantity(quantity: Float)
}
