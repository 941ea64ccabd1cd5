/*
 * Holds one flash-sale offer as the app's model, built by the FlashSaleItem mapper.
 */
package com.app.core.models

import com.dalderel.magentocore.OfferType

data class AppFlashSaleItem(
    val tittle: String?,
    val startTime: String?,
    val endTime: String?,
    val expiryTime: Long?,
    val objectUrlKey: String?,
    val linkType: OfferType?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppFlashSaleItem

        // Only the title decides equality; times, expiry and link are ignored, and hashCode hashes
        // the title alone to stay consistent.
        if (tittle != other.tittle) return false

        return true
    }

    override fun hashCode(): Int {
        return tittle?.hashCode() ?: 0
    }
}
