/*
 * Passes the submitted substitution's id string on as OnSubmittedSuccessfully; any other value
 * throws on the cast.
 */
package com.app.features.substitution

import io.reactivex.rxjava3.functions.Consumer

class SubmitSuccessConsumer(val viewModel: ProductReplacementViewModel) :
    Consumer<Any> {
    override fun accept(value: Any) {
        viewModel.handleEvent(ProductReplacementEvent.OnSubmittedSuccessfully(value as String))
    }
}
