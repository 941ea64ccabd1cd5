package app.graphql

import app.graphql.api.OperationData

/** The data of setShippingAddressOnCart: the cart with its shipping address. */
data class SetShippingAddresses(val setShippingAddressesOnCart: SetShippingAddressesData?) : OperationData
