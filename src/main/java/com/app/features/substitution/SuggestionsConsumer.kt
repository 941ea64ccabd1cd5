/*
 * Applies fetched suggestions only while the machine is choosing replacements; a list arriving
 * after that is dropped, and an empty list sets hasSuggestions to false.
 */
package com.app.features.substitution

import app.collections.view.ListMarker
import com.app.ui.models.product.AppProduct
import io.reactivex.rxjava3.functions.Consumer

class SuggestionsConsumer(val viewModel: ProductReplacementViewModel) :
    Consumer<Any> {
    override fun accept(value: Any) {
        val suggestions = value as ListMarker<AppProduct.SimpleProduct>
        if (viewModel.stateHolder.currentState() is ProductReplacementState.ChoosingReplacements) {
            viewModel.hasSuggestions = !suggestions.isEmpty()
            viewModel.handleEvent(ProductReplacementEvent.OnSuggestionsFetched(suggestions))
        }
    }
}
