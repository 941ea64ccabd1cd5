package com.app.features.home

import io.reactivex.rxjava3.functions.Consumer as Consumer2

class HomeLoadingSuccessCollector(
    val viewModel: HomeViewModel
) : Consumer2<HomeBaseEvent.OnLoadingSuccess> {
    override fun accept(t: HomeBaseEvent.OnLoadingSuccess) {
        viewModel.handleEvent(t)
        viewModel.loadFlashSale()
        // The carousel takes the substitution result from this same event. It is posted
        // asynchronously, after handleEvent returns.
        viewModel.carouselLiveData.postValue(t.substitutionResult)
    }
}
