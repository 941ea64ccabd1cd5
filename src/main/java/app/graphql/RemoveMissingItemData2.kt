/*
 * Holds root operation data whose field removeMissingItemReplacement carries a
 * RemoveMissingItemReplacement, and prints it under the label Data.
 */
package app.graphql

import app.graphql.api.OperationData

data class RemoveMissingItemData2(
    val removeMissingItemReplacement: RemoveMissingItemReplacement
) : OperationData {
    override fun toString(): String {
        return "Data(removeMissingItemReplacement=$removeMissingItemReplacement)"
    }
}
