/*
 * Holds a response object's __typename together with its fields parsed as BundleProductData, using
 * value equality and a hash of __typename*31 + data hash.
 */
package app.graphql

import app.cart2.BundleProductData

class OnBundleProduct(
  val __typename: String,
  val bundleProductData: BundleProductData
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnBundleProduct) return false

    if (this.__typename != other.__typename) return false
    if (this.bundleProductData != other.bundleProductData) return false

    return true
  }

  override fun hashCode(): Int {
    var h = __typename.hashCode()
    h *= 31
    h += bundleProductData.hashCode()
    return h
  }

  override fun toString(): String = "OnBundleProduct(__typename=$__typename, bundleProductData=$bundleProductData)"
}
