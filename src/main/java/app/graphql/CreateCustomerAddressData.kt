package app.graphql

import app.graphql.api.OperationData

/** The data [CreateCustomerAddressMutationAdapter] reads. */
data class CreateCustomerAddressData(
    val createCustomerAddress: CreateCustomerAddress?
) : OperationData
