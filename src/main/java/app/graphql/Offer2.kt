/*
 * Pairs an offer's __typename with its FragmentBrandOffer fields, as selected in getBrandByUrlKey.
 */
package app.graphql

import app.cart2.FragmentBrandOffer

data class Offer2(
  val `typename`: String,
  val fragmentBrandOffer: FragmentBrandOffer,
) {
  override fun toString(): String = "Offer(__typename=$typename, fragmentBrandOffer=$fragmentBrandOffer)"
}
