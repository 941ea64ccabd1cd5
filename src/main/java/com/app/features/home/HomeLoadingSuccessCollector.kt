/*
 * On loading success, applies the event to the view model, starts the flash-sale load, then posts
 * the event's substitution result to the carousel LiveData.
 */
package com.app.features.home

import io.reactivex.rxjava3.functions.Consumer

class HomeLoadingSuccessCollector(
    val viewModel: HomeViewModel
) : Consumer<HomeBaseEvent.OnLoadingSuccess> {
    override fun accept(t: HomeBaseEvent.OnLoadingSuccess) {
        viewModel.handleEvent(t)
        viewModel.loadFlashSale()
        viewModel.carouselLiveData.postValue(t.substitutionResult)
    }
}
