/*
 * Holds the non-null CustomerData4 that UpdateCustomerV2Data carries under updateCustomerV2.
 */
package app.graphql

data class UpdateCustomerV2(
    val customer: CustomerData4
)
