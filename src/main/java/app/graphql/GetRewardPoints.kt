package app.graphql

import app.graphql.api.OperationData

/** The data of fetchUserPointsHistory: the customer's points history. */
data class GetRewardPoints(val customer: PointsHistoryData?) : OperationData
