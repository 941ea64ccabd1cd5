package com.app.features.substitution

import functions.Consumer2

class SubmitSuccessConsumer(val viewModel: ProductReplacementViewModel) :
    Consumer2 {
    /**
     * The emitted value must be a String; it is passed on unchanged.
     */
    override fun accept(value: Any) {
        viewModel.handleEvent(ProductReplacementEvent.OnSubmittedSuccessfully(value as String))
    }
}
