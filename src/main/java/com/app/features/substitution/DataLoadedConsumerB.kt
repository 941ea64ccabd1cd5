/*
 * Hands updateQuantity's substitution result to the view model as OnDataLoaded at index 0; any
 * other value throws on the cast.
 */
package com.app.features.substitution

import com.app.core.models.AppSubstitutionResult
import io.reactivex.rxjava3.functions.Consumer

class DataLoadedConsumerB(val viewModel: ProductReplacementViewModel) :
    Consumer<Any> {
    override fun accept(value: Any) {
        viewModel.handleEvent(ProductReplacementEvent.OnDataLoaded(value as AppSubstitutionResult, 0))
    }
}
