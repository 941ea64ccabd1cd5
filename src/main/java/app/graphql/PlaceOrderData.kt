package app.graphql

import com.apollographql.apollo3.api.Operation.Data as t_2

/**
 * placeOrder may be null. toString prints the label Data, not PlaceOrderData.
 */
data class PlaceOrderData(val placeOrder: PlaceOrder?) : t_2 {
    override fun toString(): String = "Data(placeOrder=$placeOrder)"
}
