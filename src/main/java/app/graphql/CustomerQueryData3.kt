/*
 * Query response data whose customer carries wallet transfers, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CustomerQueryData3(
    val customer: WalletTransfersData?
) : Query.Data
