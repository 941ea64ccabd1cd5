/*
 * Stock snapshot of one product: its __typename, sku, optional remaining quantity, StockStatus and
 * optional bundle part. Every field takes part in equals and hashCode, so any change, including
 * onBundleProduct going from null to a value, makes two snapshots unequal.
 */
package app.graphql

import shop.input.StockStatus

class ProductResponse2(
	val __typename: String,
	val sku: String,
	val onlyXLeftInStock: kotlin.Double?,
	val stockStatus: StockStatus,
	val onBundleProduct: BundleProductItems?
){
	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) return true
		if (other !is ProductResponse2) return false
		if (__typename != other.__typename) return false
		if (sku != other.sku) return false
		if (onlyXLeftInStock != other.onlyXLeftInStock) return false
		if (stockStatus != other.stockStatus) return false
		if (onBundleProduct != other.onBundleProduct) return false

		return true
	}
	override fun hashCode(): kotlin.Int {
		var result = __typename.hashCode()
		result = result * 31 + sku.hashCode()
		// A null onlyXLeftInStock adds 0 here, as does a null onBundleProduct below.
		result = result * 31 + (onlyXLeftInStock?.hashCode() ?: 0)
		result = result * 31 + stockStatus.hashCode()
		result = result * 31 + (onBundleProduct?.hashCode() ?: 0)
		return result
	}
	override fun toString(): kotlin.String =
		"ProductResponse(__typename=$__typename, sku=$sku, only_x_left_in_stock=$onlyXLeftInStock, stock_status=$stockStatus, onBundleProduct=$onBundleProduct)"
}
