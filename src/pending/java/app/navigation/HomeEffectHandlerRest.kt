/*
 * Reacts to three outcomes for a HomeViewModel, picked by index. Index 11 starts a cart load whose
 * success goes to a CompositeAdapter holding the given text. Index 12 stores the received referral
 * error in the referral state. Any other index marks the referral load as failed.
 */
package app.navigation

import app.dispatch4.CompositeAdapter

import app.cart.CartLoadTask
import app.cart.CartRepository
import app.catalog.filter.ProductPageEffectError
import app.error.CashierReferralError
import app.error.ErrorInfo
import app.network.errors.ApolloErrorReporter
import app.orders2.OrderSimplified
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ConsumerSubscriber
import io.reactivex.rxjava3.internal.operators.single.SingleDefer as FlowResult
import com.app.core.models.AppUserTierInfo
import com.app.core.models.TierUpgraded
import com.app.features.home.HomeBaseEvent
import com.app.features.home.HomeBaseSideEffect
import com.app.features.home.HomeViewModel

/**
 * HomeEffectHandler's kinds 11-13 (the cashier referral: HomeLoadCollector's fetch callbacks), waiting until
 * HomeLoadCollector, ReferralTokenFetcher, CompositeAdapter kind 11, CallbackSet and the view model's referral
 * state (updateReferralState, ReferralErrorReceived, ReferralLoadFailed) compile; they go back into the `when`.
 */
private object HomeEffectHandlerRest {
    fun invoke(viewModel: HomeViewModel, index: Int, value: Any?) {
        when (index) {
            11 -> {
                val text = value as String?
                val repository = viewModel.cartRepository
                val task = CartLoadTask(repository, 1)
                // SingleDefer creates the load only when it is subscribed, so the scheduling and
                // subscribe steps below decide when the cart is actually fetched.
                val chain = CartRepository.wrap(repository, FlowResult(task))
                val single = viewModel.scheduler().schedule(chain)
                val onSuccess = CompositeAdapter(11, viewModel, text)
                val onError = ApolloErrorReporter(CallbackSet(5))
                val observer = ConsumerSubscriber(onSuccess, onError)
                single.subscribe(observer)
                // The observer joins the view model's disposables so that it can be disposed
                // together with them.
                viewModel.disposables().add(observer)
            }
            12 -> {
                val error = value as CashierReferralError?
                HomeViewModel.updateReferralState(viewModel, ReferralErrorReceived(error))
            }
            else -> {
                // The cast only checks the type and lets a null value pass; the failure state does
                // not depend on the error.
                value as ErrorInfo?
                HomeViewModel.updateReferralState(viewModel, ReferralLoadFailed)
            }
        }
    }
}
