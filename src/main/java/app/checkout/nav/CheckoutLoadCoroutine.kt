/*
 * Starts checkout loading by asking the session manager, cast to ReferralTokenFetcher, to fetch a
 * token with retries. It supplies one handler for each outcome, and success, failure and
 * exhaustion share CheckoutStateHandler with different kinds.
 */
package app.checkout.nav

import app.auth.referral.ReferralTokenFetcher
import app.lambdas.SwitchedFunction0
import com.app.features.checkout.CheckoutViewModel
import com.app.features.checkout.models.AppTempCheckoutData

suspend fun CheckoutLoadCoroutine(viewModel: CheckoutViewModel, data: AppTempCheckoutData) {
    (viewModel.sessionManager as ReferralTokenFetcher).fetchTokenWithRetry(
        onSuccess = CheckoutStateHandler(viewModel, data, 0),
        onSkipped = SwitchedFunction0(5, viewModel, data),
        onFailure = CheckoutStateHandler(viewModel, data, 1),
        onExhausted = CheckoutStateHandler(viewModel, data, 2),
    )
}
