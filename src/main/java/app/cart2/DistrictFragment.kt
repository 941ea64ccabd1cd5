/*
 * Holds a district's id, code, name and store, each possibly null.
 */
package app.cart2

data class DistrictFragment(
	val id: String?,
	val code: String?,
	val name: String?,
	val availableStore: AvailableStore2?
)
