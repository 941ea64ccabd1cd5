/*
 * Holds the order number, an all-out-of-stock flag and the affected products.
 */
package app.features.outofstock

import com.app.core.models.AppOrderProduct

class OutOfStockParams(
    val orderNumber: String?,
    val allItemsOutOfStock: Boolean,
    val outOfStockItems: List<AppOrderProduct>
)
