package app.graphql

import app.graphql.api.OperationData

/** The data of fetchLoyaltyPointsRates: the customer's reward points. */
data class FetchLoyaltyPointsRatesData(val customer: RewardPointsData?) : OperationData
