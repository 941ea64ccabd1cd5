package com.app.features.substitution

import io.reactivex.rxjava3.functions.Consumer as Consumer2

class SubmitSuccessConsumer(val viewModel: ProductReplacementViewModel) :
    Consumer2<Any> {
    /**
     * The emitted value must be a String; it is passed on unchanged.
     */
    override fun accept(value: Any) {
        viewModel.handleEvent(ProductReplacementEvent.OnSubmittedSuccessfully(value as String))
    }
}
