package com.app.core.models

import com.app.ui.models.product.AppProduct
import com.app.ui.models.product.AppProductMapper
import com.dalderel.magentocore.CategorySection
import app.store.location.SubstitutionResponse
import substitutions.CartSubstitutionResponse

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
        fun SubstitutionResponse.map(): AppSubstitutionResult {
            // Throws ClassCastException unless this is a CartSubstitutionResponse.
            val response = this as CartSubstitutionResponse
            val items = response.items.map { AppReplaceableProduct.map(it) }
            val additionalItems = response.additionalItems.map {
                // Each additional product is tied to this substitution's id.
                AppProductMapper.mapToReplacementProduct(it, response.id)
            }
            // Remaining seconds turned into an absolute deadline in epoch seconds
            val substitutableAt = response.expiryTime + System.currentTimeMillis() / 1000
            // Actionable items are those still present with no replacement offered.
            val actionableItems = items.filter { !it.isRemoved && it.replacements.isEmpty() }
            return AppSubstitutionResult(
                id = response.id,
                updatedTotal = response.updatedTotal,
                status = response.status,
                originalTotal = response.originalTotal,
                items = items,
                expiryTime = substitutableAt,
                actionableItems = actionableItems,
                totalRemoved = -response.totalRemoved,
                totalAdded = response.totalAdded,
                storeCode = response.storeCode,
                additionalItems = additionalItems,
                orderType = response.orderType
            )
        }
    }
}
