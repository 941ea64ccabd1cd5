package app.graphql

/** The data [DeleteCustomerAddressDataAdapter] reads. */
data class DeleteCustomerAddressData(
    val deleteCustomerAddress: Boolean?
)
