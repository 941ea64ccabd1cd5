package app.graphql

import app.graphql.api.OperationData

/** The data of setBillingAddressAndGetShippingMethods. */
data class SetBillingAddressAndGetShippingMethodsData(val setBillingAddressOnCart: SetBillingAddressOnCartData?) : OperationData

/** The name the response mapper reads this data by. */
typealias SetBillingAddressResponse = SetBillingAddressAndGetShippingMethodsData
