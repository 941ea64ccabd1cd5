/*
 * Holds a customer's created_at string; toString labels it Customer.
 */
package app.graphql

data class CustomerCreatedAt(
    val created_at: String
) {
    override fun toString(): String = "Customer(created_at=$created_at)"
}
