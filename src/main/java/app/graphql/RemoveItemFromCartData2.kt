/*
 * Wraps a non-null CartDetails as OperationData; toString prints it under the label
 * RemoveItemFromCart.
 */
package app.graphql

import app.graphql.api.OperationData

data class RemoveItemFromCartData2(
    val cart: CartDetails
) : OperationData {
    override fun toString(): String = "RemoveItemFromCart(cart=$cart)"
}
