/*
 * Four screen states that the controller maps to models. Idle draws nothing, Loading shows a
 * loading item, LoadingSuccess builds the comparison, and LoadingFailed shows an error view.
 */
package com.app.features.compare_products.listing

import app.collections.view.CollectionMarker
import com.app.core.models.AppCustomAttribute
import com.app.ui.models.product.AppProduct
import app.error.AppError
import app.result2.BaseState

/**
 * States represent for the screen states, such as Loading,
 * Error, etc.
 */
sealed class CompareProductState : BaseState() {
    object Idle : CompareProductState()
    object Loading : CompareProductState()
    class LoadingSuccess(val products: CollectionMarker<AppProduct>, val attributes: CollectionMarker<List<AppCustomAttribute>>) : CompareProductState()
    class LoadingFailed(val appError: AppError) : CompareProductState()
}
