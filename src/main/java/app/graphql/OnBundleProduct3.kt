/*
 * Pairs a __typename string with BundleProductData; toString labels the pair OnBundleProduct.
 */
package app.graphql

import app.cart2.BundleProductData

data class OnBundleProduct3(
  val typename: String,
  val bundleProductData: BundleProductData,
) {
  override fun toString(): String = "OnBundleProduct(__typename=$typename, bundleProductData=$bundleProductData)"
}
