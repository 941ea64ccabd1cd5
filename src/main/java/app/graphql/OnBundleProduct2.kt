/*
 * Holds a bundle product's type name, nullable salable stock, a nullable list of options that may
 * themselves be null, and its bundle fragment data.
 */
package app.graphql

import app.cart2.BundleProductData

data class OnBundleProduct2(
    val __typename: String,
    val bundle_salable_stock: Double?,
    val items: List<BundleOption2?>?,
    val bundleProductData: BundleProductData
) {
    override fun toString(): String =
        "OnBundleProduct(__typename=$__typename, bundle_salable_stock=$bundle_salable_stock, items=$items, bundleProductData=$bundleProductData)"
}
