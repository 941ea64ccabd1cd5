/*
 * Holds an optional numeric id, code and name for a city.
 */
package app.cart2

data class City(
   val id: Int?,
   val code: String?,
   val name: String?
)
