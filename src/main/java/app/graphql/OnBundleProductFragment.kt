/*
 * Pairs a type name with BundleProductData, and toString prints the name under its wire name
 * __typename.
 */
package app.graphql

import app.cart2.BundleProductData

data class OnBundleProductFragment(
    val typename: String,
    val bundleProductData: BundleProductData
) {
    override fun toString(): String = "OnBundleProduct(__typename=$typename, bundleProductData=$bundleProductData)"
}
