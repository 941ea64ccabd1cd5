/*
 * Pairs a __typename string with DistrictFragment; both are required and both are printed.
 */
package app.cart2

data class District(
    val typename: String,
    val districtFragment: DistrictFragment
) {
    override fun toString(): String {
        return "District(__typename=" + typename + ", districtFragment=" + districtFragment + ")"
    }
}
