package app.graphql

import app.graphql.adapters.ProductResponseAdapter2

/**
 * Reads stock for one SKU through skuSearch, aliased as productResponse. Bundle products also
 * return per-option stock and bundle_salable_stock.
 */
class FetchProductStockUpdateQuery(
	val sku: String
) : Z3.y_2 {

	override fun c() = "710f38e3778707b436579beff5fc2ae514409513ced12a0718c0927e9a879e65"

	override fun name() = "fetchProductStockUpdate"

	override fun d() =
		"query fetchProductStockUpdate(\$sku: String!) { productResponse: skuSearch(search: \$sku) { __typename sku only_x_left_in_stock stock_status ... on BundleProduct { bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } } } }"

	override fun a() = Z3.c_2.c(ProductResponseAdapter2, false)

	override fun b(
		writer: d4.e_2,
		customScalarAdapters: Z3.k_2
	) {
		// The written name must match the $sku variable declared in the query text.
		writer.name("sku")
		Z3.c_2.a.F(writer, customScalarAdapters, sku)
	}

	override fun equals(other: Any?) =
		this === other || other is FetchProductStockUpdateQuery && sku == other.sku

	override fun hashCode() =
		sku.hashCode()

	override fun toString() =
		"FetchProductStockUpdateQuery(sku=$sku)"
}
