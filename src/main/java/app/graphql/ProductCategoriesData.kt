/*
 * Operation data holding a nullable ProductUrlKey and nullable Categories; toString labels it
 * Data.
 */
package app.graphql

import app.graphql.api.OperationData

data class ProductCategoriesData(
    val product: ProductUrlKey?,
    val categories: Categories?,
) : OperationData {
    override fun toString(): String = "Data(product=$product, categories=$categories)"
}
