/*
 * Holds a bundle product's typename, optional stock and items, and its bundle data; toString
 * prints it under the label OnBundleProduct.
 */
package app.cart2

data class BundleProductItem(
    val typename: String, 
    val bundleSalableStock: Double?,
    val items: List<Item?>?, 
    val bundleProductData: BundleProductData) {
    override fun toString(): String =
        "OnBundleProduct(__typename=$typename, bundle_salable_stock=$bundleSalableStock, items=$items, bundleProductData=$bundleProductData)"
}
