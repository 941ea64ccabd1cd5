package app.graphql

/** The data [DeleteCustomerAddressDataAdapter] reads. */
data class DeleteCustomerAddressData(
    val deleteCustomerAddress: Boolean?
) : com.apollographql.apollo3.api.Mutation.Data
