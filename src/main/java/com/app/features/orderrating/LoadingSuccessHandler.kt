/*
 * Turns a successful load emission into an OnLoadingSuccess(0) event on the given view model.
 */
package com.app.features.orderrating

import io.reactivex.rxjava3.functions.Consumer

class LoadingSuccessHandler(val viewModel: OrderRatingViewModel) : Consumer<Unit> {
    override fun accept(it: Unit) {
        viewModel.handleEvent(OrderRateEvent.OnLoadingSuccess(0))
    }
}
