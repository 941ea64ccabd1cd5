package app.graphql

import app.graphql.api.OperationData

/** The data of removeLoyaltyPoints: the cart's prices. */
data class RemoveLoyaltyPointsField(val removeLoyaltyPoints: RemoveLoyaltyPointsData?) : OperationData
