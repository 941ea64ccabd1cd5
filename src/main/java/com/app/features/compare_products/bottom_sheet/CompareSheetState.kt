/*
 * Lists the sheet's possible states as drawn by the controller. The failure state needs a non-null
 * error, while the matching event may carry null.
 */
package com.app.features.compare_products.bottom_sheet

import com.app.ui.models.product.AppProduct
import app.error.AppError
import app.result2.BaseState
import app.collections.view.CollectionMarker

sealed class CompareSheetState : BaseState() {
    object UnInitialized : CompareSheetState()

    object LoadingData : CompareSheetState()

    class LoadingDataFailed(val error: AppError) : CompareSheetState()

    class LoadingDataSuccess(val products: CollectionMarker<AppProduct>) : CompareSheetState()
}
