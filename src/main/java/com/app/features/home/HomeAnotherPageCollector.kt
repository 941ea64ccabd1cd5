/*
 * Turns each emitted page of home results into an OnAnotherPageLoaded event and hands it to the
 * view model.
 */
package com.app.features.home

import io.reactivex.rxjava3.functions.Consumer
import com.app.ui.models.AppHomeResults

class HomeAnotherPageCollector(
    val viewModel: HomeViewModel
) : Consumer<AppHomeResults> {
    override fun accept(t: AppHomeResults) {
        val event = HomeBaseEvent.OnAnotherPageLoaded(content = t)
        viewModel.handleEvent(event)
    }
}
