package app.graphql

/** The data [ExchangeRatesAdapter] reads. */
data class RewardPointsBody(
    val exchangeRates: RedemptionData?
)
