/*
 * Turns a server substitution response into the screen's model. Each item becomes a replaceable
 * product, and each of its chosen replacements becomes a replacement product. Extra products the
 * shop offers become replacement products too. The order totals and status are copied across.
 * Missing text, price and amount fields get fixed defaults, so the screen never receives nulls for
 * them.
 */
package com.app.core.models

import com.app.ui.models.product.AppProduct
import com.dalderel.magentocore.CategorySection
import app.cart2.CartProduct2
import app.store.location.SubstitutionResponse

class AppSubstitutionResult(
    val id: Int,
    val updatedTotal: Double,
    val status: String,
    val originalTotal: Double,
    val items: List<AppReplaceableProduct>,
    val expiryTime: Long,
    val actionableItems: List<AppReplaceableProduct>,
    val totalRemoved: Double,
    val totalAdded: Double,
    val storeCode: String,
    val additionalItems: List<AppProduct.ReplacementProduct>,
    val orderType: CategorySection
) {
    companion object {
        /**
         * The screen's form of a substitution from the server. Its deadline is the seconds left
         * from now, in epoch seconds; actionable items are the ones still in the order with no
         * replacement chosen yet; an item's price is its line total.
         */
        fun map(response: SubstitutionResponse): AppSubstitutionResult {
            // Null entries are skipped. The price is the unit price times the quantity, so 2.5 at
            // quantity 4 gives 10.0.
            val items = response.items.filterNotNull().map { item ->
                AppReplaceableProduct(
                    id = item.id,
                    productUrlKey = item.product.urlKey.orEmpty(),
                    qty = item.qty,
                    isRemoved = item.isRemoved,
                    imageUrl = item.product.thumbnail?.url,
                    price = item.price * item.qty,
                    name = item.product.name.orEmpty(),
                    replacements = item.replacements.map {
                        // Each replacement records its parent item's id as its substitution item
                        // id, tying it to the item it replaces.
                        replacementProduct(it.product.replacementProduct, it.id, item.id, it.quantity, it.comment)
                    }
                )
            }
            // With 600 seconds left and the clock at 1000 epoch seconds, expiryTime is 1600. The
            // removed total is negated, so a server value of 15.0 becomes -15.0. An order type
            // with no matching CategorySection value falls back to NonElectronics.
            return AppSubstitutionResult(
                id = response.id,
                updatedTotal = response.updatedGrandTotal,
                status = response.status,
                originalTotal = response.originalGrandTotal,
                items = items,
                expiryTime = response.timeLeft + System.currentTimeMillis() / 1000,
                actionableItems = items.filter { !it.isRemoved && it.replacements.isEmpty() },
                totalRemoved = -response.totalRemoved,
                totalAdded = response.totalAdded,
                storeCode = response.order.stockSource.sourceCode,
                additionalItems = response.additionals.filterNotNull().map {
                    // Additional items belong to no single item, so the substitution's own id
                    // fills the item id slot.
                    replacementProduct(it.product.replacementProduct, it.id, response.id, it.qty, it.comment)
                },
                orderType = CategorySection.entries.firstOrNull { it.value == response.order.orderType.rawValue }
                    ?: CategorySection.NonElectronics
            )
        }

        /**
         * Builds a replacement product from a catalogue product. It takes prices from the top of
         * the product's price range and stock from its cart controls. The quantity is used both as
         * the replacement quantity and as the cart quantity.
         */
        private fun replacementProduct(product: CartProduct2, id: Int, itemId: Int, qty: Double, comment: String?): AppProduct.ReplacementProduct {
            val price = product.priceRange.maximumPrice
            // A missing price becomes 0.0, so the product still maps.
            val finalPrice = price?.finalPrice?.value ?: 0.0
            // This becomes the crossed-out old price only when it is above the final price. A
            // regular price of 12.0 against 9.0 shows 12.0; equal prices show none.
            val regularPrice = price?.regularPrice?.value
            // Amounts that are missing or don't parse become 0f, while an unreadable weight step
            // becomes 1f.
            return AppProduct.ReplacementProduct(
                subProductId = id,
                substitutionItemId = itemId,
                qty = qty,
                comment = comment,
                image = product.thumbnail?.url.orEmpty(),
                id = product.id.toString(),
                name = product.name.orEmpty(),
                price = finalPrice,
                oldPrice = regularPrice?.takeIf { it > finalPrice },
                leftInStock = (product.onlyXLeftInStock ?: 0.0).toFloat(),
                stockStatus = product.stockStatus,
                sku = product.sku.orEmpty(),
                urlKey = product.urlKey.orEmpty(),
                cartQuantity = qty.toFloat(),
                minimumAmount = product.cartControl.minAmount?.toFloatOrNull() ?: 0f,
                maximumAmount = product.cartControl.maxAmount?.toFloatOrNull() ?: 0f,
                weightIncrementStep = product.weightIncrementStep?.toFloatOrNull() ?: 1f,
                weightBaseUnit = product.weightBaseUnit,
                selectedBundleOptionsId = null,
                electronicsDeliveryDays = 0,
                stockTag = null,
                isFavorite = product.isFavorited ?: false,
            )
        }
    }
}
