package com.app.features.substitution

import com.app.core.models.AppSubstitutionResult
import io.reactivex.rxjava3.functions.Consumer as Consumer2

/**
 * Applies a comment-submission result positioned at actionable item 0.
 */
class DataLoadedConsumerA(val viewModel: ProductReplacementViewModel) :
    Consumer2<Any> {
    override fun accept(value: Any) {
        viewModel.handleEvent(ProductReplacementEvent.OnDataLoaded(value as AppSubstitutionResult, 0))
    }
}
