/*
 * Turns a (state, event) pair into a state-machine transition for the case that caseIndex names.
 * Only index 28 is handled: a splash Loading state that receives OnDataLoadedFailed moves to
 * LoadingFailed and emits a ShowError side effect carrying the event's error. Every other index
 * returns Unit.
 */
package app.state.transitions

import com.app.features.cart.addcomment.AddCommentToCartItemEvent
import com.app.features.cart.addcomment.AddCommentToCartItemSideEffect
import com.app.features.cart.addcomment.AddCommentToCartItemState
import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsEvent
import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsSideEffect
import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsState
import com.app.features.reviews.ReviewsListingEvent
import com.app.features.reviews.ReviewsListingState
import com.app.features.settings.SettingsScreenEvent
import com.app.features.settings.SettingsScreenState
import com.app.features.splash.SplashScreenEvent
import com.app.features.splash.SplashScreenSideEffect
import com.app.features.splash.SplashScreenState
import com.dalderel.categories_feat_ui.CategoryListEvent
import com.dalderel.categories_feat_ui.CategoryListState
import statemachine.StateReducer

/**
 * Shared handler for several screens' state-machine transitions;
 * [caseIndex] selects which (state, event) transition this instance performs.
 */
class TransitionHandlerRest(
    val reducer: StateReducer,
    val caseIndex: Int,
) : Function2<Any, Any, Any> {
    /**
     * Both arguments are cast to the types the selected case expects, so calling index 28 with any
     * other state or event class throws ClassCastException before a transition is built.
     */
    override fun invoke(firstValue: Any, secondValue: Any): Any {
        // Unknown indices fall through to Unit instead of throwing, so callers get Unit rather
        // than a transition for them.
        return when (this.caseIndex) {
            28 -> {
                firstValue as SplashScreenState.Loading
                secondValue as SplashScreenEvent.OnDataLoadedFailed
                StateReducer.transition(
                    firstValue,
                    SplashScreenState.LoadingFailed,
                    SplashScreenSideEffect.ShowError(error = secondValue.error),
                )
            }
            else -> Unit
        }
    }
}
