/*
 * Operation data holding the non-null mergeCarts result, printed as Data(mergeCarts=...).
 */
package app.graphql

import app.graphql.api.OperationData

data class MergeCartsData(
    val mergeCarts: MergeCartsId
) : OperationData {
    override fun toString(): String = "Data(mergeCarts=$mergeCarts)"
}
