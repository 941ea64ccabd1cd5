/*
 * Operation data holding one orders list, which may be null.
 */
package app.graphql

import app.graphql.api.OperationData

data class Customer(
        val orders: OrderItemList?
) : OperationData
