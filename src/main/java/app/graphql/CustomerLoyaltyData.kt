/*
 * Response data holding the customer's rewards and a nullable list of exchange rates, each entry
 * nullable.
 */
package app.graphql

import app.graphql.api.OperationData

data class CustomerLoyaltyData(
  val customer: CustomerRewards?,
  val loyaltyPointsExchangeRate: List<LoyaltyPointsExchangeRateV2?>?
) : OperationData {
  override fun toString(): String =
      "Data(customer=$customer, loyaltyPointsExchangeRate=$loyaltyPointsExchangeRate)"
}
