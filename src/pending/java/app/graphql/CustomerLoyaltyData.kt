package app.graphql

/**
 * Both the exchange-rate list and each entry in it may be null.
 */
data class CustomerLoyaltyData(
  val customer: LoyaltyCustomer?,
  val loyaltyPointsExchangeRate: List<Double?>?
) : Z3.t_2 {
  override fun toString(): String =
      "Data(customer=$customer, loyaltyPointsExchangeRate=$loyaltyPointsExchangeRate)"
}
