/*
 * Query response data holding the getSdkToken result, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class GetSdkTokenData(
    val getSdkToken: GetSdkToken?
) : Query.Data
