package com.app.ui.models.product

import cart.ReplacementItem
import com.app.ui.models.product.ProductType as CartEntryType
import kotlinx.collections.immutable.toImmutableList as toImmutableSet

// AppProductMapper's replacement mapping, moved here unchanged: its only callers (pending
// AppSubstitutionResult, AppReplaceableProduct) and its ReplacementItem model are in no built file.

    /**
     * Replacements are always treated as simple, start at quantity 0, unselected and without a
     * stock tag. subItemId links each one to the order-edit line it replaces.
     */
    fun AppProductMapper.mapToReplacementProduct(
        replacement: ReplacementItem,
        subItemId: Int
    ): AppProduct.ReplacementProduct = AppProduct.ReplacementProduct(
        name = replacement.name,
        orderEditItemId = subItemId,
        productId = replacement.productId,
        price = replacement.price,
        specialPrice = replacement.finalPrice,
        thumbnailImageUrl = replacement.thumbnail,
        position = replacement.position,
        description = replacement.description,
        rating = replacement.rating,
        discountRate = replacement.discountRate,
        priceRange = replacement.priceRange,
        brand = replacement.brand,
        productType = CartEntryType.SIMPLE,
        tags = replacement.tags?.toImmutableSet(),
        category = replacement.category,
        width = replacement.width,
        height = replacement.height,
        weight = replacement.weight,
        depth = replacement.depth,
        sku = replacement.sku,
        quantity = 0,
        stockTag = null,
        isSelected = false,
    )
