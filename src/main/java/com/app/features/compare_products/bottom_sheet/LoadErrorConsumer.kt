/*
 * Handles Rx load errors by wrapping the throwable's message in an AppError with code 0 and
 * sending OnLoadingFailed to the view model.
 */
package com.app.features.compare_products.bottom_sheet

import io.reactivex.rxjava3.functions.Consumer
import app.error.AppError

class LoadErrorConsumer(val viewModel: CompareBottomSheetViewModel) : Consumer<Any> {
    override fun accept(result: Any) {
        val event = CompareSheetEvent.OnLoadingFailed(AppError((result as Throwable).message, 0))
        viewModel.handleEvent(event)
    }
}
