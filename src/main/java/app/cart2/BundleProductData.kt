/*
 * Bundle data in which the stock, the dynamic-price flag and the item list are all nullable, and
 * the list may also hold null entries.
 */
package app.cart2

data class BundleProductData(
    val bundleSalableStock: Double?,
    val dynamicPrice: Boolean?,
    val items: List<ItemFragment?>?
) {
    override fun toString(): String =
        "BundleProductData(bundle_salable_stock=$bundleSalableStock, dynamic_price=$dynamicPrice, items=$items)"
}
