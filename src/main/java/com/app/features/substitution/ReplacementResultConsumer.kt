/*
 * Chooses the screen's next step from a freshly loaded substitution result: timeout, choosing
 * replacements from the first missing item, or review of the items that are not removed.
 */
package com.app.features.substitution

import com.app.core.models.AppSubstitutionResult
import io.reactivex.rxjava3.functions.Consumer

class ReplacementResultConsumer(
    val viewModel: ProductReplacementViewModel,
    val skipActionable: Boolean
) : Consumer<Any> {
    override fun accept(value: Any) {
        val substitutionResult = value as AppSubstitutionResult
        // seconds is expiryTime minus the current Unix time in seconds; with expiry 1000 and now
        // 1000 it is 0 and OnTimeOut is sent, while any other value falls through.
        val seconds =
            substitutionResult.expiryTime - System.currentTimeMillis() / 1000
        if (seconds == 0L) {
            viewModel.handleEvent(ProductReplacementEvent.OnTimeOut)
        } else if (substitutionResult.actionableItems.isNotEmpty() && !skipActionable) {
            viewModel.handleEvent(ProductReplacementEvent.OnDataLoaded(substitutionResult, 0))
            ProductReplacementViewModel.fetchSuggestions(
                viewModel,
                substitutionResult.actionableItems.first().id,
                substitutionResult.actionableItems.first().productUrlKey
            )
        } else {
            // Review starts when there are no actionable items or skipActionable is set.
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
