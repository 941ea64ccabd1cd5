/*
 * Maps a replaceable product, which must be a ReplaceableCartItem, to an AppReplaceableProduct,
 * and maps each replacement against the parent item's id.
 */
package com.app.core.models

import cart.ReplaceableCartItem
import location.ReplaceableProductInfo
import com.app.ui.models.product.AppProductMapper

        fun ReplaceableProductInfo.map() = (this as ReplaceableCartItem).let { source ->
            val total = source.unitPrice * source.quantity
            // price is the line total, not the unit price: a unitPrice of 4 and a quantity of 3
            // give 12.0.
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
