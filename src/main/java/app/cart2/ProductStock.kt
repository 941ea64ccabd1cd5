package app.cart2

import shop.input.StockStatus

/**
 * Both stock fields may be null; the remaining count is a Double, not an Int.
 */
data class ProductStock(
	val only_x_left_in_stock: Double?,
	val stock_status: StockStatus?
) {
	// Text form carries the response type's name rather than the class name.
	override fun toString(): String =
		"Product1(only_x_left_in_stock=$only_x_left_in_stock, stock_status=$stock_status)"
}
