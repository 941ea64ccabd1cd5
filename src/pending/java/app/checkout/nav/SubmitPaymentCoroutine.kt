/*
 * Holds a view model and one event, and run suspends while calling m on eventChannel with that
 * event.
 */
package app.checkout.nav

import com.app.features.checkout.CheckoutViewModel

internal class SubmitPaymentCoroutine(
    private val viewModel: CheckoutViewModel,
    private val event: SortOptions,
) {

    suspend fun run() {
        this.viewModel.eventChannel.m(this.event)
    }
}
