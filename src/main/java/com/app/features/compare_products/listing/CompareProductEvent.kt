/*
 * Inputs fed to the compare listing screen: a start signal, a load success or a list update (both
 * carrying products and per-product attributes), and a load failure.
 */
package com.app.features.compare_products.listing

import app.collections.view.CollectionMarker
import com.app.core.models.AppCustomAttribute
import com.app.ui.models.product.AppProduct
import app.error.AppError
import app.net.util.AppHelpers

sealed class CompareProductEvent : AppHelpers() {
    object OnStart : CompareProductEvent()
    class OnLoadingSuccess(val products: CollectionMarker<AppProduct>, val attributes: CollectionMarker<List<AppCustomAttribute>>) : CompareProductEvent()
    class OnCompareListUpdated(val products: CollectionMarker<AppProduct>, val attributes: CollectionMarker<List<AppCustomAttribute>>) : CompareProductEvent()
    /**
     * The error may be null here, while CompareProductState.LoadingFailed requires a non-null one.
     */
    class OnLoadingFailed(val error: AppError?) : CompareProductEvent()
}
