/*
 * Converts a substitution response, cast to CartSubstitutionResponse, into an
 * AppSubstitutionResult by mapping its items and additional items and deriving the deadline and
 * the actionable subset.
 */
package com.app.core.models

import com.app.ui.models.product.AppProductMapper
import app.store.location.SubstitutionResponse
import substitutions.CartSubstitutionResponse

        fun SubstitutionResponse.map(): AppSubstitutionResult {
            val response = this as CartSubstitutionResponse
            val items = response.items.map { AppReplaceableProduct.map(it) }
            val additionalItems = response.additionalItems.map {
                AppProductMapper.mapToReplacementProduct(it, response.id)
            }
            // Remaining seconds turned into an absolute deadline in epoch seconds
            val substitutableAt = response.expiryTime + System.currentTimeMillis() / 1000
            // Actionable items are those still present that have no replacements to choose from.
            val actionableItems = items.filter { !it.isRemoved && it.replacements.isEmpty() }
            // totalRemoved is sign-flipped, so 5 becomes -5; an expiryTime of 600 read at 1,000 s
            // past the epoch gives 1600, so mapping the same response later yields a later
            // deadline.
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
