package app.graphql

import app.graphql.api.OperationData

/** The data [LoyaltyPointsExchangeRateAdapter] reads. */
data class LoyaltyPointsExchangeRateData(
    val loyaltyPointsExchangeRate: List<LoyaltyPointsExchangeRate?>?
) : OperationData
