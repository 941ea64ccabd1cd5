/*
 * Holds a city whose id, code and name are all required.
 */
package app.cart2

data class CityFragmentOnly(
    val id: Int,
    val code: String,
    val name: String,
) {
    override fun toString(): String {
        return "CityFragmentOnly(id=$id, code=$code, name=$name)"
    }
}
