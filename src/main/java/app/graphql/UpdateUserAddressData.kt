package app.graphql

import app.graphql.api.OperationData

/** The data of updateUserAddress: the updated address. */
data class UpdateUserAddressData(val updateCustomerAddress: AddressFragment2?) : OperationData
