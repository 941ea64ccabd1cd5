/*
 * Apollo response data that holds a nullable placeOrder result; toString prints it as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Operation.Data

data class PlaceOrderData(val placeOrder: PlaceOrder?) : Data {
    override fun toString(): String = "Data(placeOrder=$placeOrder)"
}
