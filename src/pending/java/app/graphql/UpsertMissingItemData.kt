package app.graphql

import com.apollographql.apollo3.api.Operation

/**
 * Response root holding one non-null upsertMissingItemMultipleReplacements result.
 */
data class UpsertMissingItemData(
    val upsertMissingItemMultipleReplacements: UpsertMissingItemMultipleReplacements
) : Operation.Data {
    override fun toString(): String {
        return "Data(upsertMissingItemMultipleReplacements=$upsertMissingItemMultipleReplacements)"
    }
}
