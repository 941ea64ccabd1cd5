/*
 * Routes results from the home screen's data sources into HomeViewModel, with the constructor's
 * index choosing which branch runs on each invoke. Each branch casts the untyped argument to the
 * type its index expects, so a value of another type throws ClassCastException. Error results post
 * a ShowError side effect, send OnLoadingFailed as an event, or set loadingState to
 * ProductPageEffectError. Tier, loyalty and order results are forwarded as events or posted live
 * values, and any index outside 0 to 10 does nothing.
 */
package app.navigation

import app.cart.CartLoadTask
import app.cart.CartRepository
import app.catalog.filter.ProductPageEffectError
import app.error.CashierReferralError
import app.error.ErrorInfo
import app.network.errors.ApolloErrorReporter
import app.orders2.OrderSimplified
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import com.app.core.models.AppUserTierInfo
import com.app.core.models.TierUpgraded
import com.app.features.home.HomeBaseEvent
import com.app.features.home.HomeBaseSideEffect
import com.app.features.home.HomeViewModel

/** Callbacks of the home screen's data sources; [index] selects the handled result. */
class HomeEffectHandler(val viewModel: HomeViewModel, val index: Int) : (Any?) -> Any? {

    /**
     * Every branch ends at the same return, so callers always receive Unit and any effect happens
     * through the view model.
     */
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val error = value as ErrorInfo
                viewModel.postSideEffect(HomeBaseSideEffect.ShowError(error))
            }
            1 -> {
                val error = value as ErrorInfo
                viewModel.onEvent(HomeBaseEvent.OnLoadingFailed(error))
            }
            2 -> {
                val upgraded = value as TierUpgraded?
                viewModel.tierUpgraded.postValue(upgraded)
            }
            3 -> {
                val info = value as AppUserTierInfo?
                val copy = if (info != null) {
                    AppUserTierInfo(
                        info.currentTier,
                        info.currentTierStartPoints,
                        info.nextTier,
                        info.nextTierStartPoints,
                        info.userBalance
                    )
                } else {
                    null
                }
                if (copy != null) {
                    viewModel.onEvent(HomeBaseEvent.OnLoyaltyCardUpdated(copy))
                }
            }
            4 -> {
                val order = value as OrderSimplified?
                viewModel.ordersLoading = false
                // ordersLoading is cleared for both outcomes, and a null order is still forwarded
                // as OnOrdersUpdated(null), so the screen gets an event whether or not an order
                // exists.
                if (order != null) {
                    viewModel.onEvent(HomeBaseEvent.OnOrdersUpdated(order))
                } else {
                    viewModel.onEvent(HomeBaseEvent.OnOrdersUpdated(null))
                }
            }
            5 -> {
                // The cast only checks the type; the error itself is not passed on, and the
                // loading state just becomes ProductPageEffectError.
                value as ErrorInfo
                viewModel.loadingState().value = ProductPageEffectError
            }
            6 -> {
                value as ErrorInfo
                viewModel.loadingState().value = ProductPageEffectError
            }
            7 -> {
                val order = value as OrderSimplified?
                if (order != null) {
                    // the rating dialog is offered once, for an order that has not been rated
                    if (order.rateValue == null && !order.isRatingDismissed && !viewModel.ratingDialogShown) {
                        // The flag is set before posting, so with two unrated orders arriving one
                        // after another, only the first opens the dialog.
                        viewModel.ratingDialogShown = true
                        viewModel.postSideEffect(HomeBaseSideEffect.OpenRatingDialog(order))
                    }
                }
            }
            // Branches 8 to 10 repeat the behaviour of branches 1 and 0 for other sources.
            8 -> {
                val error = value as ErrorInfo
                viewModel.onEvent(HomeBaseEvent.OnLoadingFailed(error))
            }
            9 -> {
                val error = value as ErrorInfo
                viewModel.postSideEffect(HomeBaseSideEffect.ShowError(error))
            }
            10 -> {
                val error = value as ErrorInfo
                viewModel.postSideEffect(HomeBaseSideEffect.ShowError(error))
            }
        }
        return Unit
    }
}
