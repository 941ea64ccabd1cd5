package app.graphql

import app.graphql.api.OperationData

/** The data [RemoveCouponFromCartAdapter] reads. */
data class RemoveCouponData(
    val removeCouponFromCart: RemoveCouponFromCart?
) : OperationData
