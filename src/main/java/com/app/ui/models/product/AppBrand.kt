/*
 * Brand model used as a quick filter, with mutable fields and attached offers.
 */
package com.app.ui.models.product

import com.app.core.models.QuickFilter
import com.app.ui.models.Offer

class AppBrand(
    override var id: String = "",
    var name: String = "",
    var imageUrl: String? = null,
    var urlKey: String? = null,
    val isInSlider: Boolean? =  null,
    override var isSelected: Boolean = false,
    var offers: List<Offer> = emptyList()
) : QuickFilter {

    /**
     * Equality and hashCode use only id, so brands with the same id but a different name or
     * selection state count as equal in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppBrand

        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
