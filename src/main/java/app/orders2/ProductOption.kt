package app.orders2

/** One product line of an order as the order mappers build it. */
data class ProductOption(
    val id: String,
    val sku: String,
    val quantityOrdered: Float,
    val image: String?,
    val name: String,
    val price: Double,
    val oldPrice: Double,
    val leftInStock: Float?,
    val urlKey: String
)
