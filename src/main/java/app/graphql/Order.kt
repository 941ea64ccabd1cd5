/*
 * Holds an order's number, kept as a string.
 */
package app.graphql

data class Order(
        val number: String
)
