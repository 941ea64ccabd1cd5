/*
 * States of the substitution screen: nothing loaded, loading, choosing replacements, a failed
 * load, reviewing before submit, and submitted with an order number.
 */
package com.app.features.substitution

import com.app.core.models.AppSubstitutionResult
import com.app.ui.models.product.AppProduct
import app.error.ErrorInfo
import app.collections.view.ListMarker
import app.result2.BaseState
import java.math.BigInteger

sealed class ProductReplacementState : BaseState() {

    object Uninitialized : ProductReplacementState()

    object EmptyLoading : ProductReplacementState()

    /**
     * The fragment maps over suggestions on each quantity change. canConfirm is meant to reflect
     * whether any suggestion has a quantity above zero.
     */
    data class ChoosingReplacements(
        val data: AppSubstitutionResult,
        val suggestions: ListMarker<AppProduct.SimpleProduct>,
        val currentIndex: Int,
        val isReplacementsLoading: Boolean,
        val isSubmitting: Boolean,
        val canConfirm: Boolean
    ) : ProductReplacementState()

    data class FailedToLoadData(val error: ErrorInfo) : ProductReplacementState()

    /**
     * The fragment toggles the entries of this mutable map, keyed by list position, in place.
     * copy() shares the same map, so a copied state sees every toggle too.
     */
    data class ReviewingSubstitution(
        val data: AppSubstitutionResult,
        val isSubmitting: Boolean,
        val expandedProductStateMap: HashMap<Int, Boolean>
    ) : ProductReplacementState()

    data class SubmittedSuccessfully(val orderNumber: String) : ProductReplacementState()
}
