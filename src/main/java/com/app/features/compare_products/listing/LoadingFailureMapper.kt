/*
 * Turns a loading Throwable into an OnLoadingFailed event on the view model, passing its message
 * and 0 to AppError.
 */
package com.app.features.compare_products.listing

import app.error.AppError
import io.reactivex.rxjava3.functions.Consumer

class LoadingFailureMapper(private val listener: CompareProductsListingViewModel): Consumer<Throwable> {
    override fun accept(it: Throwable) {
        listener.handleEvent(CompareProductEvent.OnLoadingFailed(AppError(it.message, 0)))
    }
}
