package app.graphql

import com.apollographql.apollo3.api.Operation

data class ProductCategoriesData(
    val product: ProductUrlKey?,
    val categories: Categories?,
) : Operation.Data {
    /**
     * product and categories are nullable independently. Either may be null while the other is
     * set.
     */
    override fun toString(): String = "Data(product=$product, categories=$categories)"
}
