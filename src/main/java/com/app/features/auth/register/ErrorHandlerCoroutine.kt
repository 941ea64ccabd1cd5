/*
 * Turns a flow failure into OnRegistrationFailed by passing the throwable to ErrorHandler with a
 * callback that sends the event; the collector argument is not used.
 */
package com.app.features.auth.register

import app.network.errors.ApolloErrorReporter as ErrorHandler
import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerCoroutine(private val viewModel: RegisterViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        ErrorHandler(throwable) {
            viewModel.handleEvent(RegistrationEvent.OnRegistrationFailed(it))
        }
    }
}
