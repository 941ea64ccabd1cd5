/*
 * Holds a customer's creation time string, and toString prints it as created_at.
 */
package app.graphql

data class CustomerCreatedAt2(val createdAt: String) {
    override fun toString(): String = "Customer(created_at=$createdAt)"
}
