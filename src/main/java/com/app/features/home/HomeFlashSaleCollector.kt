/*
 * Forwards flash-sale offers to the view model as an OnFlashSaleDataUpdated event, but only when
 * the state captured at construction is LoadingDataSuccess or LoadingMoreData. In any other state
 * the emission is dropped.
 */
package com.app.features.home

import io.reactivex.rxjava3.functions.Consumer
import app.compare4.Optional
import com.app.core.models.AppFlashSaleOffers

class HomeFlashSaleCollector(
    val state: HomeBaseState,
    val viewModel: HomeViewModel
) : Consumer<Optional<AppFlashSaleOffers?>> {
    override fun accept(t: Optional<AppFlashSaleOffers?>) {
        when (state) {
            is HomeBaseState.LoadingDataSuccess, is HomeBaseState.LoadingMoreData -> {
                // An empty Optional is passed on as null rather than skipped.
                val event = HomeBaseEvent.OnFlashSaleDataUpdated(
                    if (t.isEmpty) null else t.get()
                )
                viewModel.handleEvent(event)
            }
            else -> Unit
        }
    }
}
