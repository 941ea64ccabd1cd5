/*
 * Query response data holding the found stores, which may be null.
 */
package app.graphql

data class FindStoreData(
    val stores: StoreData?
) : com.apollographql.apollo3.api.Query.Data
