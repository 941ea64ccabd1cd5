/*
 * Outcomes of checking a requested quantity: accepted, capped by stock, unchanged, or out of
 * stock.
 */
package com.app.core.models

sealed interface QuantityValidationResult {
    data class ValidQuantity(val newQuantity: Float) : QuantityValidationResult

    data class OverStockQuantity(val leftInStock: Float) : QuantityValidationResult

    data object SameQuantity : QuantityValidationResult

    data object OutOfStock : QuantityValidationResult
}
