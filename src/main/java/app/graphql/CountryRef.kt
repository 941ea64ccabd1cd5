/*
 * Pairs a country's __typename with an AvailableRegions value kept as countryFragment, and
 * toString prints both under Country.
 */
package app.graphql

import app.cart2.AvailableRegions

data class CountryRef(
    val typename: String,
    val countryFragment: AvailableRegions
) {
    override fun toString(): String {
        return "Country(__typename=$typename, countryFragment=$countryFragment)"
    }
}
