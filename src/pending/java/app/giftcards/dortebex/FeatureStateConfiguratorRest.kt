/*
 * Returns one step of a state configurator per step number. Step 3 returns
 * NoticeContent.NoticeType, step 10 resolves a KClass, and steps 27 and 28 copy a
 * SendGiftCardState into its loading form (error cleared) and its finished form. Any other step
 * returns Unit instead of throwing.
 */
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
        3 -> NoticeContent.NoticeType

        10 -> KClassResolver.resolve(receiver as KClass<*>)

        27 -> (receiver as SendGiftCardState).copy(error = null, isLoading = true)

        // Step 28 does not touch error, so an error set while loading is kept.
        28 -> (receiver as SendGiftCardState).copy(isLoading = false)
        else -> Unit
    }
}
