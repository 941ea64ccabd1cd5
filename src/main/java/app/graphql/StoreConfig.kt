package app.graphql

/**
 * Every field is nullable, so callers must treat each setting as possibly absent.
 */
data class StoreConfig(
    val android_version: String?,
    val limited_qty_text: String?,
    val limited_qty_threshold: Int?,
    val store_name: String?,
    val minimum_order_amount: Int?,
    val source_delivery_buffer: Int?,
    val deals_page_title_en: String?,
    val deals_page_title_ar: String?,
    val include_discount_in_minimum_order_amount: Boolean?,
)
