package app.cart2

/**
 * Either sale quantity bound may be null, so callers must handle both.
 */
data class StockQtyTerm(
	val max_sale_qty: Double?, 
	val min_sale_qty: Double?
)
