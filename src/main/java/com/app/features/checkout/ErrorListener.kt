/*
 * Passes each received Throwable to ApolloErrorReporter together with a CheckoutEventHandler built
 * from the view model and 22.
 */
package com.app.features.checkout

import app.checkout.nav.CheckoutEventHandler
import app.network.errors.ApolloErrorReporter
import io.reactivex.rxjava3.functions.Consumer

class ErrorListener(private val viewModel: CheckoutViewModel) : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    ApolloErrorReporter(throwable, CheckoutEventHandler(viewModel, 22))
  }
}
