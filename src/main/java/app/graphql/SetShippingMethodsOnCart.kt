package app.graphql

import app.graphql.api.OperationData

/** The data [SetShippingMethodsOnCartAdapter] reads. */
data class SetShippingMethodsOnCart(
    val setShippingMethodsOnCart: SetShippingMethodsOnCartData?
) : OperationData
