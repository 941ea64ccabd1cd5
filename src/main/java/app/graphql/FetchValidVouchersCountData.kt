package app.graphql

import app.graphql.api.OperationData

/** The data of fetchValidVouchersCount: the customer's valid vouchers count. */
data class FetchValidVouchersCountData(val customer: EvouchersField?) : OperationData
