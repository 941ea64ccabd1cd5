package app.graphql

import app.graphql.api.OperationData

/** The data [CustomerWrapperAdapter] reads. */
data class CustomerWrapper(
    val customer: AddressesData?
) : OperationData
