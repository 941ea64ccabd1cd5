/*
 * Wraps the updated customer returned by updateCustomerV2; the customer is never null.
 */
package app.graphql

data class UpdateCustomerV2Payload(
    val customer: CustomerData6
) {
    override fun toString(): String = "UpdateCustomerV2(customer=$customer)"
}
