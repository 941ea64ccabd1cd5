/*
 * Top-level response data for removing a cart item, where the result may be null.
 */
package app.graphql

import app.graphql.api.OperationData

data class RemoveItemFromCartData(
    val removeItemFromCart: RemoveItemFromCartData2?
) : OperationData {
    override fun toString(): String = "Data(removeItemFromCart=$removeItemFromCart)"
}
