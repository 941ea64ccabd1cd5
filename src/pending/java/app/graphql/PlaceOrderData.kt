package app.graphql

import Z3.t_2

/**
 * placeOrder may be null. toString prints the label Data, not PlaceOrderData.
 */
data class PlaceOrderData(val placeOrder: PlaceOrder?) : t_2 {
    override fun toString(): String = "Data(placeOrder=$placeOrder)"
}
