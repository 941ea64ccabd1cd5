package app.graphql

/** A product's categories { uid name section level }, as the cart product reads them. */
data class ProductCategoryData(val categories: List<Section?>?)
