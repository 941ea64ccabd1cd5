/*
 * Operation data whose customer holds the evouchers total count, which may be null.
 */
package app.graphql

import app.graphql.api.OperationData

data class CustomerResult(
    val customer: EvouchersField?
) : OperationData
