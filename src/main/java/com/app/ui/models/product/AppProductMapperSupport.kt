/*
 * Short aliases over cart, wishlist and catalogue types, used when mapping products.
 */
package com.app.ui.models.product

import app.cart3.CartStore
import app.cart3.FavoriteInfo
import app.catalog.model.BundleItem2
import app.catalog.model.CategoryNode
import app.catalog.model.ProductBundle
import app.catalog.model2.MediaGallery2

fun CartStore.getCartInfo(key: String, editingOrder: Boolean) = findQuantity(key, editingOrder)

fun CartStore.getFavoriteInfo(sku: String) = getSkuState(sku)

val FavoriteInfo.wishlistItemId: String? get() = selectedUrlKey

/**
 * The cast throws for anything that is not a ProductBundle, and null values are dropped.
 */
internal val Any.options: List<BundleItem2> get() = (this as ProductBundle).values.filterNotNull()

/**
 * This is a safe cast, so anything that is not a CategoryNode gives null instead of throwing.
 */
internal val Any.section get() = (this as? CategoryNode)?.section

val MediaGallery2.disabled: Boolean get() = !enabled
