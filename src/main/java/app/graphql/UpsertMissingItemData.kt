/*
 * Holds root operation data whose only field is upsertMissingItemMultipleReplacements, and prints
 * it under the label Data.
 */
package app.graphql

import app.graphql.api.OperationData

data class UpsertMissingItemData(
    val upsertMissingItemMultipleReplacements: UpsertMissingItemMultipleReplacements
) : OperationData {
    override fun toString(): String {
        return "Data(upsertMissingItemMultipleReplacements=$upsertMissingItemMultipleReplacements)"
    }
}
