/*
 * Pairs a GraphQL __typename with bundle product data for the bundle-product case of a selection.
 */
package app.graphql

data class BundleProductInfo(
    val typename: String,
    
    val bundleProductData: app.cart2.BundleProductData
) {
    override fun toString(): String = "OnBundleProduct(__typename=$typename, bundleProductData=$bundleProductData)"
}
