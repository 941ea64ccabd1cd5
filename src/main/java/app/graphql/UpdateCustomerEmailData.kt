/*
 * Wraps a non-null CustomerCreatedAt2; toString prints it under the label UpdateCustomerEmail.
 */
package app.graphql

data class UpdateCustomerEmailData(
    val customer: CustomerCreatedAt2
) {
    override fun toString(): String = "UpdateCustomerEmail(customer=$customer)"
}
