package app.product.model

import shop.input.StockStatus

/** Stock of one sku: a product or a chosen bundle option. */
interface BundleOption2 {
    val sku: String
    val leftInStock: Float
    val stockStatus: StockStatus
}
