package app.giftcards.dortebex

import app.giftcards.reviewandpay.NoticeContent
import app.reflection.KClassResolver
import statemachine.StateKey as ClassMatcher
import statemachine.StateReducer as StateBuilder
import statemachine.MachineBuilder as StateGraphBuilder
import app.transitions.StateTransitions
import com.app.features.cancelreasons.CancelReasonsEvent
import com.app.features.cancelreasons.CancelReasonsState
import com.app.features.cart.CartEvent
import com.app.features.cart.CartState
import com.app.features.reviews.ReviewsListingEvent
import jalrato.SendGiftCardState
import kotlin.reflect.KClass

/** Steps of [FeatureStateConfigurator] whose callers still wait in src/pending. */
class FeatureStateConfiguratorRest(val step: Int) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? = when (step) {
        // Steps 0 and 1 build the same state. FortPaymentViewModel uses 0 after a LannoTix failure,
        // and FortPaymentActions uses 1 on its non-zero path.
        0 -> DorteBexState(false)
        1 -> DorteBexState(false)

        2 -> DorteBexState(true)
        3 -> NoticeContent.NoticeType

        10 -> KClassResolver.resolve(receiver as KClass<*>)

        // Cart graph: each state is configured by its own step, 12 to 16, in the same order as the
        // states listed here.
        11 -> (receiver as StateGraphBuilder).let { builder ->
            builder.initialState(CartState.UnInitialized)
            builder.state(ClassMatcher(CartState.UnInitialized::class.java), FeatureStateConfigurator(12))
            builder.state(ClassMatcher(CartState.LoadingData::class.java), FeatureStateConfigurator(13))
            builder.state(ClassMatcher(CartState.LoadingDataSuccess::class.java), FeatureStateConfigurator(14))
            builder.state(ClassMatcher(CartState.LoadingDataFailed::class.java), FeatureStateConfigurator(15))
            builder.state(ClassMatcher(CartState.CheckingCheckoutStatus::class.java), FeatureStateConfigurator(16))
            Unit
        }

        12 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(ClassMatcher(CartEvent.OnStart::class.java), StateTransitions(stateBuilder, 9))
            Unit
        }

        13 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(ClassMatcher(CartEvent.OnLoadingSuccess::class.java), StateTransitions(stateBuilder, 21))
            stateBuilder.on(ClassMatcher(CartEvent.OnLoadingFailed::class.java), StateTransitions(stateBuilder, 22))
            stateBuilder.on(ClassMatcher(CartEvent.OnRefresh::class.java), StateTransitions(stateBuilder, 23))
            Unit
        }

        // Only LoadingDataSuccess has a handler for ProceedToCheckoutClicked. Its product, price
        // and refresh events also have handlers in CheckingCheckoutStatus (step 16).
        14 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(ClassMatcher(CartEvent.OnRefresh::class.java), StateTransitions(stateBuilder, 15))
            stateBuilder.on(ClassMatcher(CartEvent.OnProductsUpdated::class.java), StateTransitions(stateBuilder, 16))
            stateBuilder.on(ClassMatcher(CartEvent.OnAddingNewProductChanged::class.java), StateTransitions(stateBuilder, 17))
            stateBuilder.on(ClassMatcher(CartEvent.OnNewProductsAdded::class.java), StateTransitions(stateBuilder, 18))
            stateBuilder.on(ClassMatcher(CartEvent.OnPricesUpdated::class.java), StateTransitions(stateBuilder, 19))
            stateBuilder.on(ClassMatcher(CartEvent.ProceedToCheckoutClicked::class.java), StateTransitions(stateBuilder, 20))
            Unit
        }

        15 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(ClassMatcher(CartEvent.OnRefresh::class.java), StateTransitions(stateBuilder, 24))
            Unit
        }

        // While checkout status is being checked, product updates, price updates, load results and
        // refresh still have handlers here.
        16 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(ClassMatcher(CartEvent.OnProductsUpdated::class.java), StateTransitions(stateBuilder, 10))
            stateBuilder.on(ClassMatcher(CartEvent.OnPricesUpdated::class.java), StateTransitions(stateBuilder, 11))
            stateBuilder.on(ClassMatcher(CartEvent.OnLoadingSuccess::class.java), StateTransitions(stateBuilder, 12))
            stateBuilder.on(ClassMatcher(CartEvent.OnLoadingFailed::class.java), StateTransitions(stateBuilder, 13))
            stateBuilder.on(ClassMatcher(CartEvent.OnRefresh::class.java), StateTransitions(stateBuilder, 14))
            Unit
        }

        // Starting a send clears the previous error, so it does not carry over into the new
        // attempt.
        27 -> (receiver as SendGiftCardState).copy(error = null, isLoading = true)

        // Only isLoading changes, so an error set elsewhere stays in the state after loading ends.
        28 -> (receiver as SendGiftCardState).copy(isLoading = false)
        else -> Unit
    }
}
