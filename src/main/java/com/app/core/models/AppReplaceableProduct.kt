/*
 * Holds a cart item that can be swapped for replacement products. Identity rests only on id and
 * the removal flag, so copies that differ in qty, price, name, image or replacements compare
 * equal.
 */
package com.app.core.models

import com.app.ui.models.product.AppProduct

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

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AppReplaceableProduct
        if (id != other.id) return false
        if (isRemoved != other.isRemoved) return false
        return true
    }

    /**
     * Mixes in only the two fields that equals checks, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + isRemoved.hashCode()
        return result
    }

    companion object {
    }
}
