/*
 * Operation data holding the non-null upsertAdditionalItem result for this mutation.
 */
package app.graphql

import app.graphql.api.OperationData

data class UpsertAdditionalItemData(
    val upsertAdditionalItem: UpsertAdditionalItem,
) : OperationData {
    override fun toString(): String = "Data(upsertAdditionalItem=$upsertAdditionalItem)"
}
