/*
 * Holds an optional city code, printed with the label City.
 */
package app.cart2

data class City2(val code: String?) {
    override fun toString(): String = "City(code=$code)"
}
