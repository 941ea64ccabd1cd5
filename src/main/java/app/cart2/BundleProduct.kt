/*
 * Holds a bundle's nullable salable stock and nullable list of possibly null items.
 */
package app.cart2

data class BundleProduct(
    val bundleSalableStock: Double?,
    val items: List<Item?>?
) {
    override fun toString(): String =
        "OnBundleProduct(bundle_salable_stock=$bundleSalableStock, items=$items)"
}
