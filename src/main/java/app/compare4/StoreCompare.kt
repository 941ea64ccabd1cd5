/*
 * A Moshi-serializable record of a product sku and its category ids.
 */
package app.compare4

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreCompare(
    val productSku: String,
    val categoryIds: List<String>
)
