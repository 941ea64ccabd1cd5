/*
 * Wraps the applyCouponToCart result, which may be null, as OperationData with its own toString.
 */
package app.graphql

import app.graphql.api.OperationData

public data class ApplyCouponToCartData(
  public val applyCouponToCart: ApplyCouponToCart?
) : OperationData {
  public override fun toString(): String = "Data(applyCouponToCart=$applyCouponToCart)"
}
