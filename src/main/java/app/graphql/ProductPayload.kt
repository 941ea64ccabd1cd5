/*
 * Operation data holding the reorderItems result, which may be null.
 */
package app.graphql

data class ProductPayload(
    val reorderItems: ReorderItems?
) : app.graphql.api.OperationData
