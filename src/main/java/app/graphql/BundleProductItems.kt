/*
 * Holds a bundle product's nullable salable stock and its nullable list of items, where each item
 * may also be null.
 */
package app.graphql

data class BundleProductItems(
    val bundleSalableStock: Double?,
    
    val items: List<ConfigurableItem?>?
) {
    override fun toString(): String = "OnBundleProduct(bundle_salable_stock=$bundleSalableStock, items=$items)"
}
