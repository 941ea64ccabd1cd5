package app.graphql

import app.graphql.api.OperationData

/** The data of updateAddressDefaultShipping: the updated address id. */
data class UpdateAddressDefaultShippingData(val updateCustomerAddress: UpdateCustomerAddress?) : OperationData
