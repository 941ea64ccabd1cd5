/*
 * Runs the same advance as NextReplacementConsumer: from the captured ChoosingReplacements state
 * it either moves to the next missing item and fetches its suggestions, or, after the last one,
 * starts review from the response. The state must be ChoosingReplacements, or the cast throws.
 */
package com.app.features.substitution

import com.app.core.models.AppSubstitutionResult
import io.reactivex.rxjava3.functions.Consumer

class NextReplacementFallbackConsumer(
    val state: ProductReplacementState,
    val viewModel: ProductReplacementViewModel
) : Consumer<Any> {
    override fun accept(value: Any) {
        val substitutionResult = value as AppSubstitutionResult
        val choosing = state as ProductReplacementState.ChoosingReplacements
        val substitutionResult1 = choosing.data
        val size: Int = substitutionResult1.actionableItems.size
        val currentIndex: Int = choosing.currentIndex
        // For example, 2 actionable items at index 0 give 2 > 1 and move to index 1, and at index
        // 1 review starts; advancing reuses the captured data, not the new result.
        if (size > currentIndex + 1) {
            viewModel.handleEvent(ProductReplacementEvent.OnDataLoaded(substitutionResult1, currentIndex + 1))
            ProductReplacementViewModel.fetchSuggestions(
                viewModel,
                substitutionResult1.actionableItems[currentIndex + 1].id,
                substitutionResult1.actionableItems[currentIndex + 1].productUrlKey
            )
        } else {
            // Review list is built from the items of the new result
            viewModel.handleEvent(
                ProductReplacementEvent.OnStartReviewing(
                    substitutionResult,
                    ProductReplacementViewModel.toReplacementMap(
                        viewModel,
                        substitutionResult.items.mapNotNullTo(ArrayList()) { product ->
                            if (!product.isRemoved) product else null
                        })
                ))
        }
    }
}
