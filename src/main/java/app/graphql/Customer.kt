package app.graphql

/**
 * orders is nullable, so a customer can be built without any order list.
 */
data class Customer(
        val orders: OrderItemList?
)
