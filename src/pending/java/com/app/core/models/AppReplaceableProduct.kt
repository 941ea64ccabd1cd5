package com.app.core.models

import cart.ReplaceableCartItem
import location.ReplaceableProductInfo
import com.app.ui.models.product.AppProduct
import com.app.ui.models.product.AppProductMapper

class AppReplaceableProduct(
    val id: Int,
    val productUrlKey: String,
    val qty: Double,
    val isRemoved: Boolean,
    val imageUrl: String?,
    val price: Double,
    val name: String,
    val replacements: List<AppProduct.ReplacementProduct>
) {

    /**
     * Equality uses only id and isRemoved, so qty, price and replacements changes still compare
     * equal; hashCode mixes the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AppReplaceableProduct
        if (id != other.id) return false
        if (isRemoved != other.isRemoved) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + isRemoved.hashCode()
        return result
    }

    companion object {
        /**
         * Only ReplaceableCartItem sources are accepted; any other ReplaceableProductInfo throws
         * ClassCastException. price is the line total, unitPrice times quantity, so 2.5 with
         * quantity 4 gives 10.0.
         */
        fun ReplaceableProductInfo.map() = (this as ReplaceableCartItem).let { source ->
            val total = source.unitPrice * source.quantity
            AppReplaceableProduct(
                id = source.id,
                name = source.name,
                isRemoved = source.isRemoved,
                imageUrl = source.imageUrl,
                productUrlKey = source.urlKey,
                qty = source.quantity.toDouble(),
                price = total.toDouble(),
                replacements = source.replacements.map {
                    AppProductMapper.mapToReplacementProduct(
                        it,
                        source.id
                    )
                }

            )
        }
    }
}
