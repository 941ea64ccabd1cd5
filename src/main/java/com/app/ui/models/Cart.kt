/*
 * Builds the UI cart from a CartResultModel. Each cart line is resolved to its configurable or
 * plain product, joined with sku state and quantity from CartStore, and passed to AppProductMapper
 * to make a CartProduct. That collection, the cart id, the total quantity and both subtotals form
 * the Cart. The helpers convert catalog option types into UI option types.
 */
package com.app.ui.models

import app.cart.CartItem as Cart2
import app.store.location.CartResultModel
import app.cart3.CartStore
import app.collections.view.ListMarker
import app.collections.toImmutableSet
import com.app.ui.models.product.AppProductMapper
import com.app.ui.models.product.ProductCustomizableOption
import com.app.ui.models.product.ProductCustomizableOptionValue
import app.catalog.model2.ProductCustomizableOption2
import app.catalog.model2.ProductCustomizableOptionValue2

data class Cart(
        val id: String,
        val totalQuantity: Int,
        val items: ListMarker<com.app.ui.models.product.AppProduct.CartProduct>,
        val subTotalIncludingTax: Double,
        val subtotalWithDiscountExcludingTax: Double
) {
    companion object {
        /**
         * Null input yields null rather than an empty list; each source option becomes exactly one
         * UI option with its values converted.
         */
        private fun constructCustomizableOptions(
            customizableOptions: List<ProductCustomizableOption2>?,
        ): List<ProductCustomizableOption>? {
            customizableOptions ?: return null
            val options = mutableListOf<ProductCustomizableOption>()
            customizableOptions.forEach {
                // filterIsInstance drops any value that is not a ProductCustomizableOptionValue2,
                // so an option can end up with fewer values, or none.
                options.add(ProductCustomizableOption(it.uid,
                    it.title,0, required = false,
                    0,constructCustomizableOptionsValue(it.values.filterIsInstance<ProductCustomizableOptionValue2>())))
            }
            return options
        }

        private fun constructCustomizableOptionsValue(values: List<ProductCustomizableOptionValue2>):
                MutableList<ProductCustomizableOptionValue> {
            val optionsValue = mutableListOf<ProductCustomizableOptionValue>()
            values.forEach {
                // Only title and uid come from the source value; the numeric fields and the empty
                // string are fixed.
                optionsValue.add(ProductCustomizableOptionValue(it.title,
                    0,1,0,
                    "",it.uid))
            }
            return optionsValue
        }

        private fun mapItems(
            items: List<Cart2>,
            electronicsDeliveryDays: Int,
            limitedQuantityThreshold: Int,
            limitedQuantityText: String
        ): ListMarker<com.app.ui.models.product.AppProduct.CartProduct> {
            return items.map {
                // A configurable product takes precedence. If both are null, the !! throws a
                // NullPointerException and the whole mapping fails.
                val product = it.configurableProduct ?: it.product!!
                val favInfo = CartStore.getSkuState(product.simpleProductData.sku)
                // The line's key identifies the quantity entry, and the line's quantity, as a
                // Float, is passed for both quantity arguments.
                val cartAndWishQty = CartStore
                    .getOrCreateQuantity(it.key, it.quantity.toFloat(), it.quantity.toFloat())
                AppProductMapper
                    .mapToCartProduct(
                        it, cartAndWishQty, favInfo, product, electronicsDeliveryDays, limitedQuantityThreshold, limitedQuantityText
                    )
            }.toImmutableSet()
        }

        fun map(
            data: CartResultModel,
            electronicsDeliveryDays: Int,
            limitedQuantityThreshold: Int,
            limitedQuantityText: String
        ): Cart {
            val items = mapItems(data.items, electronicsDeliveryDays, limitedQuantityThreshold, limitedQuantityText)
            val subTotalPrices = data.prices.subtotalIncludingTax.value
            // A missing discounted subtotal becomes 0.0, while subtotalIncludingTax is read
            // without a null check.
            val subTotalWithDiscount = data.prices.subtotalWithDiscountExcludingTax?.value ?: 0.0
            return Cart(data.id, data.totalQuantity, items, subTotalPrices, subTotalWithDiscount)
        }

    }
}
