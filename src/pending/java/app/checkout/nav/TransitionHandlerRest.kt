package app.checkout.nav

import com.app.features.substitution.ProductReplacementEvent
import com.app.features.substitution.ProductReplacementSideEffect
import com.app.features.substitution.ProductReplacementState
import statemachine.StateReducer

/**
 * TransitionHandler's product-replacement overloads, unchanged: they wait here until the substitution screen's states and
 * events join the build.
 */
internal class TransitionHandlerRest(
    private val reducer: StateReducer,
) {
    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnDataLoaded): ProductReplacementStateChange {
        val newState = copy(
            isLoading = true,
            orderStatus = event.orderStatus,
            isSubmitting = false,
            isAllProductsSuggested = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnTimeOut): ProductReplacementStateChange {
        // The state is passed as both from and to, so nothing in it changes. The timeout is
        // surfaced only through the TimeOut side effect.
        return reducer.transition(from = this, to = this, sideEffect = ProductReplacementSideEffect.TimeOut)
    }

    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnSuggestionsFetched): ProductReplacementStateChange {
        // Replaces the whole suggestions map and ends loading. isAllProductsSuggested is left as
        // it was.
        val newState = copy(
            productSuggestionsMap = event.productSuggestionsMap,
            isLoading = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnSuggestionsUpdated): ProductReplacementStateChange {
        // Replaces the map along with the event's flag saying whether every product now has a
        // suggestion. isLoading is not touched here.
        val newState = copy(
            productSuggestionsMap = event.productSuggestionsMap,
            isAllProductsSuggested = event.suggested,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnSubmit): ProductReplacementStateChange {
        val newState = copy(isSubmitting = true)
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnStartReviewing): ProductReplacementStateChange {
        // Leaves ChoosingReplacements entirely. The suggestions map and the loading and submitting
        // flags are not carried into ReviewingSubstitution, and customizing always starts as
        // false.
        val newState = ProductReplacementState.ReviewingSubstitution(
            orderResult = event.products,
            isCustomizingSubstitution = false,
            expandedProductStateMap = event.expandedProductStateMap,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ReviewingSubstitution.update(event: ProductReplacementEvent.OnLoadData): ProductReplacementStateChange {
        // Reloading drops the reviewed order result, and the state becomes the shared EmptyLoading
        // value.
        val newState = ProductReplacementState.EmptyLoading
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ReviewingSubstitution.update(event: ProductReplacementEvent.OnError): ProductReplacementStateChange {
        val newState = ProductReplacementState.FailedToLoadData(event.error)
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ReviewingSubstitution.update(event: ProductReplacementEvent.OnSubmittedSuccessfully): ProductReplacementStateChange {
        // The final state keeps only the order number from the event.
        val newState = ProductReplacementState.SubmittedSuccessfully(orderNumber = event.orderNumber)
        return reducer.transition(from = this, to = newState)
    }
}
