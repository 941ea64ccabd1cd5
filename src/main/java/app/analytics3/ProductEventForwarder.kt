/*
 * Turns a value from a source chosen by index into a call on the product list view model. Errors
 * become loading-failed events, and a suggestions list either starts a plain search or sends a
 * suggestions-success event.
 */
package app.analytics3

import app.error.ErrorInfo
import com.app.features.product.Event
import com.app.features.product.ProductListViewModel

/**
 * The index is fixed at construction; every index other than 1 treats the value as an error.
 */
class ProductEventForwarder(val viewModel: ProductListViewModel, val index: Int) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (index) {
            // A value that is not an ErrorInfo throws ClassCastException.
            0 -> viewModel.handleEvent(Event.OnLoadingFailed(value as ErrorInfo))
            1 -> {
                // At runtime the cast checks only that the value is a List; the element types are
                // not checked.
                @Suppress("UNCHECKED_CAST")
                val productsSuggestions = value as List<Nothing>
                // Let the view model apply search query if no suggestions found for an auto complete search query
                if (productsSuggestions.isEmpty()) {
                    viewModel.applySearch()
                } else {
                    // The query is the view model's current search text, and the category
                    // suggestions are empty.
                    viewModel.handleEvent(
                        Event.OnLoadingSuggestionsSuccess(
                            viewModel.searchText,
                            productsSuggestions,
                            categoriesSuggestions = listOf(),
                        )
                    )
                }
            }
            else -> viewModel.handleEvent(Event.OnLoadingFailed(value as ErrorInfo))
        }
    }
}
