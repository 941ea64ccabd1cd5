package app.graphql

import app.graphql.api.OperationData

/** The data of fetchUserVouchers: the customer's vouchers. */
data class FetchUserVouchersData(val customer: EvouchersData?) : OperationData
