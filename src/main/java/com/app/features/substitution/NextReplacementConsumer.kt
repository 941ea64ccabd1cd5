/*
 * Handles the response to setting an item's replacements by moving the screen to the next missing
 * item or, after the last one, into review. The branch is chosen from the captured
 * ChoosingReplacements state, not from the response, which is used only to build the review.
 */
package com.app.features.substitution

import com.app.core.models.AppSubstitutionResult
import io.reactivex.rxjava3.functions.Consumer

class NextReplacementConsumer(
    val state: ProductReplacementState,
    val viewModel: ProductReplacementViewModel
) : Consumer<Any> {
    override fun accept(value: Any) {
        val substitutionResult = value as AppSubstitutionResult
        val choosing = state as ProductReplacementState.ChoosingReplacements
        val data: AppSubstitutionResult = choosing.data
        val size: Int = data.actionableItems.size
        val currentIndex: Int = choosing.currentIndex
        // With 3 actionable items, index 1 gives 3 > 2 and moves to index 2 with its suggestions;
        // index 2 gives 3 > 3, which is false, so review starts.
        if (size > currentIndex + 1) {
            viewModel.handleEvent(ProductReplacementEvent.OnDataLoaded(data, currentIndex + 1))
            ProductReplacementViewModel.fetchSuggestions(
                viewModel,
                data.actionableItems[currentIndex + 1].id,
                data.actionableItems[currentIndex + 1].productUrlKey
            )
        } else {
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
