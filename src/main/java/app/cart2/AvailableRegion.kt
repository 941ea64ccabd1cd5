/*
 * Pairs a type name with a region fragment; toString prints the label Available_region.
 */
package app.cart2

data class AvailableRegion(
  val typename: String,
  val regionFragmentOnly: RegionFragmentOnly,
) {

  override fun toString(): String =
      "Available_region(__typename=$typename, regionFragmentOnly=$regionFragmentOnly)"
}
