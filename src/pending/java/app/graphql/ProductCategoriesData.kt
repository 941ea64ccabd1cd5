package app.graphql

data class ProductCategoriesData(
    val product: ProductUrlKey?,
    val categories: Categories?,
) : Z3.t_2 {
    /**
     * product and categories are nullable independently. Either may be null while the other is
     * set.
     */
    override fun toString(): String = "Data(product=$product, categories=$categories)"
}
