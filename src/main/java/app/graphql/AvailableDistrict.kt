/*
 * Pairs an available district's GraphQL __typename with its DistrictFragment fields.
 */
package app.graphql

import app.cart2.DistrictFragment

data class AvailableDistrict(
    val __typename: String,
    val districtFragment: DistrictFragment,
) {
  override fun toString(): String =
      "Available_district(__typename=$__typename, districtFragment=$districtFragment)"
}
