/*
 * Holds store-wide settings such as limited-quantity threshold and text, minimum order amount and
 * delivery days; version, storeName and includeDiscountInMinimumOrder may be null.
 */
package app.catalog.model

data class StoreConfig(
    val limitedQuantityThreshold: Int,
    val limitedQuantityText: String,
    val version: String?,
    val storeName: String?,
    val minimumOrderAmount: Int,
    val electronicsDeliveryDays: Int,
    val dealPageTitleEn: String,
    val dealPageTitleAr: String,
    val includeDiscountInMinimumOrder: Boolean?,
)
