package app.graphql

import app.cart2.CityFragmentOnly as CityFragment

/**
 * Pairs the response __typename with the city fragment fields read for it.
 */
data class AvailableCity(val typeName: String, val cityFragmentOnly: CityFragment) {
    // Reports the schema's type and field names.
    override fun toString(): String = "Available_city(__typename=$typeName, cityFragmentOnly=$cityFragmentOnly)"
}
