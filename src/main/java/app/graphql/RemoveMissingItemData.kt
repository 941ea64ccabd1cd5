/*
 * Operation data wrapping the required RemoveMissingItem result; toString labels it Data.
 */
package app.graphql

import app.graphql.api.OperationData

data class RemoveMissingItemData(
    val removeMissingItem: RemoveMissingItem
) : OperationData {
    override fun toString(): String = "Data(removeMissingItem=$removeMissingItem)"
}
