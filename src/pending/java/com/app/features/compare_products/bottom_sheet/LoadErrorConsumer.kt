package com.app.features.compare_products.bottom_sheet

import Le.c_2
import app.error.AppError

class LoadErrorConsumer(val viewModel: CompareBottomSheetViewModel) : c_2 {
    override fun a(result: Any) {
        // The result must be a Throwable; its message may be null.
        val event = CompareSheetEvent.OnLoadingFailed(AppError((result as Throwable).message, 0))
        viewModel.handleEvent(event)
    }
}
