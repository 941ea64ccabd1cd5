/*
 * Wraps one nullable SelectedShippingMethod as its only field.
 */
package app.cart2

data class SelectedShipping(
    val selectedShippingMethod: SelectedShippingMethod?
)
