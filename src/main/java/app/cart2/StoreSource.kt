/*
 * Wraps one optional store code, which is null when none is set.
 */
package app.cart2

data class StoreSource(
	val storeCode: String?
)
