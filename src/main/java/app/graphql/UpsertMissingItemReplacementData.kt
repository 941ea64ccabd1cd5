/*
 * Holds the response data of the missing-item replacement upsert; unlike the other mutation data
 * types here, its field is non-null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class UpsertMissingItemReplacementData(
    val upsertMissingItemReplacement: UpsertMissingItemReplacement
) : Mutation.Data {
    override fun toString(): String = "Data(upsertMissingItemReplacement=$upsertMissingItemReplacement)"
}
