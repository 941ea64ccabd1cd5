/*
 * Sealed set of inputs that the fragment passes to the view model's handleEvent. They cover
 * loading, loaded data or an error, changes to the suggestion list, submitting and its success,
 * moving to review, time-out and expand toggles.
 */
package com.app.features.substitution

import app.net.util.AppHelpers
import com.app.core.models.AppSubstitutionResult
import com.app.ui.models.product.AppProduct
import app.error.ErrorInfo
import app.collections.view.ListMarker
import lists.PersistentListMarker
import java.math.BigInteger

sealed class ProductReplacementEvent : AppHelpers() {

    object OnLoadData : ProductReplacementEvent()

    data class OnDataLoaded(
        val data: AppSubstitutionResult,
        val currentIndex: Int
    ) : ProductReplacementEvent()

    data class OnError(val error: ErrorInfo) : ProductReplacementEvent()

    /**
     * The fragment sends this after a quantity change. canConfirm is true when at least one
     * suggestion has a cart quantity above zero.
     */
    data class OnSuggestionsUpdated(
        val canConfirm: Boolean,
        val updatedSuggestions: PersistentListMarker<AppProduct.SimpleProduct>
    ) : ProductReplacementEvent()

    data class OnSuggestionsFetched(
        val suggestions: ListMarker<AppProduct.SimpleProduct>,
    ) : ProductReplacementEvent()

    data class OnReplaceClicked(
        val data: AppSubstitutionResult,
    ) : ProductReplacementEvent()

    object OnSubmit : ProductReplacementEvent()

    data class OnSubmittedSuccessfully(
        val orderNumber: String
    ) : ProductReplacementEvent()

    /**
     * This is not a data class, so two instances with the same payload are not equal. Its map may
     * be null, unlike the non-null map in ReviewingSubstitution.
     */
    class OnStartReviewing(
        val data: AppSubstitutionResult,
        val expandedProductStateMap: HashMap<Int, Boolean>?
    ) : ProductReplacementEvent()


    object OnTimeOut : ProductReplacementEvent()
    object OnDisclaimerNeeded : ProductReplacementEvent()
    /**
     * Carries no data because the fragment flips the entry in the ReviewingSubstitution map in
     * place before sending this.
     */
    object OnExpandedStateChanged : ProductReplacementEvent()
}
