package app.graphql

/**
 * Response root holding one non-null upsertMissingItemMultipleReplacements result.
 */
data class UpsertMissingItemData(
    val upsertMissingItemMultipleReplacements: UpsertMissingItemMultipleReplacements
) : Z3.t_2 {
    override fun toString(): String {
        return "Data(upsertMissingItemMultipleReplacements=$upsertMissingItemMultipleReplacements)"
    }
}
