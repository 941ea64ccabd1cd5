/*
 * Holds store settings such as the Android version, minimum order amount and limited quantity
 * text, all nullable.
 */
package app.graphql

data class StoreConfig(
    val androidVersion: String?,
    val limitedQtyText: String?,
    val limitedQtyThreshold: Int?,
    val storeName: String?,
    val minimumOrderAmount: Int?,
    val sourceDeliveryBuffer: Int?,
    val dealsPageTitleEn: String?,
    val dealsPageTitleAr: String?,
    val includeDiscountInMinimumOrderAmount: Boolean?,
)
