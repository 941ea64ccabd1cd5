/*
 * Holds a typename with bundle product fragment data, used as Item4's bundle-specific part.
 */
package app.graphql

import app.cart2.BundleProductData

data class OnBundleProduct4(
  val `typename`: String,
  val bundleProductData: BundleProductData,
) {
  override fun toString(): String = "OnBundleProduct(__typename=$typename, bundleProductData=$bundleProductData)"
}
