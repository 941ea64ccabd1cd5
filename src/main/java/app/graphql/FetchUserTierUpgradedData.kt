package app.graphql

import app.graphql.api.OperationData

/** The data of fetchUserTierUpgraded: the customer's tier. */
data class FetchUserTierUpgradedData(val customer: CustomerInfo?) : OperationData
