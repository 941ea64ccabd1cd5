package com.app.core.models

import com.app.ui.models.product.AppProduct
import com.dalderel.magentocore.CategorySection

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
    }
}
