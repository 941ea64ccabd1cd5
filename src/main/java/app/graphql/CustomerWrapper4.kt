/*
 * Query response data whose customer holds their orders, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CustomerWrapper4(
    val customer: CustomerOrders?
) : Query.Data
