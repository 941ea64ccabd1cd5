/*
 * Lists the inputs the sheet's view model handles: load start, load success or failure, and user
 * edits that replace the whole compare list.
 */
package com.app.features.compare_products.bottom_sheet

import app.net.util.AppHelpers
import com.app.ui.models.product.AppProduct
import app.error.AppError
import app.collections.view.CollectionMarker

sealed class CompareSheetEvent : AppHelpers() {
    object OnStart : CompareSheetEvent()

    class OnLoadingDataSuccess(val products: CollectionMarker<AppProduct>) : CompareSheetEvent()

    class OnLoadingFailed(val error: AppError?) : CompareSheetEvent()

    class OnCompareProductUpdated(val products: CollectionMarker<AppProduct>) : CompareSheetEvent()
}
