/*
 * Holds one product whose fields follow the replacementProduct fragment in
 * SetItemNotReplacedMutation's document, with onBundleProduct added for bundle data. cartControl
 * and priceRange are non-null, while every other field apart from typename may be null.
 * stockQtyTerm is an untyped list.
 */
package app.graphql

import shop.input.StockStatus

data class SuggestedProduct(
    val typename: String,
    val cartControl: CartControl2,
    val id: Int?,
    val name: String?,
    val urlKey: String?,
    val isFavorited: Boolean?,
    val onlyXLeftInStock: Double?,
    val priceRange: PriceRange,
    val sku: String?,
    val newFromDate: String?,
    val newToDate: String?,
    val specialPrice: Double?,
    val stockStatus: StockStatus?,
    val thumbnail: Thumbnail?,
    val weightBaseUnit: String?,
    val weightIncrementStep: String?,
    val stockQtyTerm: List<*>?,
    val onBundleProduct: OnBundleProduct?,
) {
    /**
     * The output uses GraphQL field names such as cart_control and url_key rather than the Kotlin
     * property names. Nested values print through their own toString.
     */
    override fun toString(): String {
        return "Suggestion(__typename=$typename, cart_control=$cartControl, id=$id, name=$name, url_key=$urlKey" +
            ", is_favorited=$isFavorited, only_x_left_in_stock=$onlyXLeftInStock, price_range=$priceRange, sku=$sku" +
            ", new_from_date=$newFromDate, new_to_date=$newToDate, special_price=$specialPrice, stock_status=$stockStatus" +
            ", thumbnail=$thumbnail, weight_base_unit=$weightBaseUnit, weight_increment_step=$weightIncrementStep" +
            ", stockQtyTerm=$stockQtyTerm, onBundleProduct=$onBundleProduct)"
    }
}
