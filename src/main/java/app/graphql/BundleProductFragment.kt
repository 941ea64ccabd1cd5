/*
 * Pairs a GraphQL __typename with bundle product data; toString labels the pair OnBundleProduct.
 */
package app.graphql

import app.cart2.BundleProductData

data class BundleProductFragment(
    val typename: String,
    val bundleProductData: BundleProductData,
) {
    override fun toString(): String = "OnBundleProduct(__typename=$typename, bundleProductData=$bundleProductData)"
}
