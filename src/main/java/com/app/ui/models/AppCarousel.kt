/*
 * A carousel data holder whose hand-written equals and hashCode cover all eight constructor
 * fields, as a data class would generate, with products compared through ListMarker's own equals
 * and hashCode.
 */
package com.app.ui.models

import app.collections.view.ListMarker

data class AppCarousel(
    val code: String,
    val id: Int,
    val sortOrder: Int,
    val subtitle: String,
    val title: String,
    val type: String,
    val name: String,
    var products: ListMarker<com.app.ui.models.product.AppProduct>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Data classes are final, so this type check behaves like the exact-class check in the
        // other models.
        if (other !is AppCarousel) return false

        if (code != other.code) return false
        if (id != other.id) return false
        if (sortOrder != other.sortOrder) return false
        if (subtitle != other.subtitle) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (products != other.products) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + id
        result = 31 * result + sortOrder
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        // products is a var, so reassigning it changes the hash; an instance held as a hash-set
        // element or map key must not have it reassigned.
        result = 31 * result + products.hashCode()
        return result
    }
}
