package app.graphql

import com.apollographql.apollo3.api.Operation

/**
 * Both the exchange-rate list and each entry in it may be null.
 */
data class CustomerLoyaltyData(
  val customer: LoyaltyCustomer?,
  val loyaltyPointsExchangeRate: List<Double?>?
) : Operation.Data {
  override fun toString(): String =
      "Data(customer=$customer, loyaltyPointsExchangeRate=$loyaltyPointsExchangeRate)"
}
