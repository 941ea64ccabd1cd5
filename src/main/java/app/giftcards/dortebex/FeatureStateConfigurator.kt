/*
 * Builds view states and wires event-driven state machines from one function object that switches
 * on an integer step. Steps 8, 11, 17 and 23 take a StateGraphBuilder and set an initial state.
 * They register each state's configuration in one of two ways: by handing builder.state a new
 * FeatureStateConfigurator with another step, or by writing a StateBuilder definition straight
 * into stateDefinitions. Those nested steps take a StateBuilder and bind event classes to
 * StateTransitions or ReviewCommentTransitions handlers. Steps 0–2 ignore their receiver and
 * return a fresh DorteBexState for setState.
 */
package app.giftcards.dortebex

import app.state.transitions.TransitionHandler as ReviewCommentTransitions
import statemachine.StateKey as ClassMatcher
import statemachine.StateReducer as StateBuilder
import statemachine.MachineBuilder as StateGraphBuilder
import com.app.features.cart.addcomment.AddCommentToCartItemEvent
import com.app.features.cart.addcomment.AddCommentToCartItemState
import com.app.features.reviews.ReviewsListingEvent
import com.app.features.reviews.ReviewsListingState
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultTransformers
import kotlin.reflect.KClass
import app.transitions.StateTransitions
import com.app.features.cancelreasons.CancelReasonsEvent
import com.app.features.cancelreasons.CancelReasonsState
import com.app.features.cart.CartEvent
import com.app.features.cart.CartState

/**
 * Shared function object; [step] selects which state update or state machine setup it performs.
 */
class FeatureStateConfigurator(val step: Int) : Function1<Any?, Any?> {
    /**
     * The matched branch's value is returned. Only steps 0–2 yield a state; every other step,
     * including unlisted ones such as 3 and 10 through else, yields Unit or the result of
     * defaultTransformers.
     */
    override fun invoke(receiver: Any?): Any? = when (step) {
        // Steps 0 and 1 build the same state. FortPaymentViewModel uses 0 after a LannoTix failure,
        // and FortPaymentActions uses 1 on its non-zero path.
        0 -> DorteBexState(false)
        1 -> DorteBexState(false)

        // Steps 0–2 never read the receiver, so a reducer built from them replaces the whole
        // state. Step 2 differs from 0 and 1 only by passing true.
        2 -> DorteBexState(true)

        // Steps 4, 6 and 7 do nothing and return Unit, exactly like an unlisted step.
        4 -> Unit

        // Casts the receiver to a Ktor HttpClient and installs its default body transformers; a
        // receiver that is not an HttpClient makes the cast throw.
        5 -> (receiver as HttpClient).defaultTransformers()

        6 -> Unit

        7 -> Unit

        // Reviews listing machine: it starts in Uninitialized and gives each of its five states a
        // configurator for steps 18–22, whose branches below cast their receiver to StateBuilder.
        17 -> (receiver as StateGraphBuilder).let { builder ->
            builder.initialState(ReviewsListingState.Uninitialized)
            builder.state(ClassMatcher(ReviewsListingState.Uninitialized::class.java), FeatureStateConfigurator(18))
            builder.state(ClassMatcher(ReviewsListingState.LoadingData::class.java), FeatureStateConfigurator(19))
            builder.state(ClassMatcher(ReviewsListingState.DataLoadedSuccessfully::class.java), FeatureStateConfigurator(20))
            builder.state(ClassMatcher(ReviewsListingState.FailedToLoadData::class.java), FeatureStateConfigurator(21))
            builder.state(ClassMatcher(ReviewsListingState.LoadingMoreData::class.java), FeatureStateConfigurator(22))
            Unit
        }

        // LoadingData binds load success and failure to ReviewCommentTransitions steps 0 and 1. It
        // is the only reviews state using that handler class; steps 18, 20, 21 and 22 use
        // StateTransitions.
        19 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(
                ClassMatcher(ReviewsListingEvent.OnDataLoadingSuccess::class.java),
                ReviewCommentTransitions(stateBuilder, 0)
            )
            stateBuilder.on(ClassMatcher(ReviewsListingEvent.OnFail::class.java), ReviewCommentTransitions(stateBuilder, 1))
            Unit
        }

        // Add-comment machine: it starts in Loaded. Loaded, AddingComment and DeletingComment get
        // configurator steps 24–26, while the two finished states are defined directly below.
        23 -> (receiver as StateGraphBuilder).let { builder ->
            builder.initialState(AddCommentToCartItemState.Loaded)
            builder.state(ClassMatcher(AddCommentToCartItemState.Loaded::class.java), FeatureStateConfigurator(24))
            builder.state(ClassMatcher(AddCommentToCartItemState.AddingComment::class.java), FeatureStateConfigurator(25))
            builder.state(ClassMatcher(AddCommentToCartItemState.DeletingComment::class.java), FeatureStateConfigurator(26))
            // CommentDeleted and CommentAdded receive the definition of a fresh StateBuilder with
            // no on calls, so no event registered in this code moves the machine out of them.
            val definitions = builder.stateDefinitions
            definitions[ClassMatcher(AddCommentToCartItemState.CommentDeleted::class.java)] = StateBuilder().definition
            definitions[ClassMatcher(AddCommentToCartItemState.CommentAdded::class.java)] = StateBuilder().definition
            Unit
        }

        // Loaded binds the add and delete clicks to ReviewCommentTransitions steps 2 and 3
        // respectively.
        24 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(
                ClassMatcher(AddCommentToCartItemEvent.OnAddCommentClicked::class.java),
                ReviewCommentTransitions(stateBuilder, 2)
            )
            stateBuilder.on(
                ClassMatcher(AddCommentToCartItemEvent.OnDeleteCommentClicked::class.java),
                ReviewCommentTransitions(stateBuilder, 3)
            )
            Unit
        }

        // AddingComment here and DeletingComment in step 26 listen for the same two events,
        // OnCommentSaved and OnLoadingFailed. They bind them to different handler steps (6 and 7
        // here, 4 and 5 there), so the same event is handled according to which operation was in
        // progress.
        25 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(
                ClassMatcher(AddCommentToCartItemEvent.OnCommentSaved::class.java),
                ReviewCommentTransitions(stateBuilder, 6)
            )
            stateBuilder.on(
                ClassMatcher(AddCommentToCartItemEvent.OnLoadingFailed::class.java),
                ReviewCommentTransitions(stateBuilder, 7)
            )
            Unit
        }

        26 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(
                ClassMatcher(AddCommentToCartItemEvent.OnCommentSaved::class.java),
                ReviewCommentTransitions(stateBuilder, 4)
            )
            stateBuilder.on(
                ClassMatcher(AddCommentToCartItemEvent.OnLoadingFailed::class.java),
                ReviewCommentTransitions(stateBuilder, 5)
            )
            Unit
        }

        // OnStart is bound to step 25 from Uninitialized but to step 26 from FailedToLoadData, so
        // a first start and a retry go through different transitions.
        18 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(ClassMatcher(ReviewsListingEvent.OnStart::class.java), StateTransitions(stateBuilder, 25))
            Unit
        }

        // Once data is loaded, the only registered event is OnLoadMore, bound to StateTransitions
        // step 27.
        20 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(ClassMatcher(ReviewsListingEvent.OnLoadMore::class.java), StateTransitions(stateBuilder, 27))
            Unit
        }

        21 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(ClassMatcher(ReviewsListingEvent.OnStart::class.java), StateTransitions(stateBuilder, 26))
            Unit
        }

        // LoadingMoreData handles the same two events as LoadingData in step 19, but through
        // StateTransitions steps 28 and 29 instead of ReviewCommentTransitions.
        22 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(ClassMatcher(ReviewsListingEvent.OnDataLoadingSuccess::class.java), StateTransitions(stateBuilder, 28))
            stateBuilder.on(ClassMatcher(ReviewsListingEvent.OnFail::class.java), StateTransitions(stateBuilder, 29))
            Unit
        }

        // Cancel-reasons machine: most states here are built inline by creating a StateBuilder,
        // registering its handlers and storing its definition under the state's ClassMatcher key.
        // Only CancellingOrder goes through builder.state, with step 9.
        8 -> (receiver as StateGraphBuilder).let { builder ->
            builder.initialState(CancelReasonsState.UnInitialized)
            val definitions = builder.stateDefinitions
            val unInitialized = StateBuilder()
            unInitialized.on(ClassMatcher(CancelReasonsEvent.OnStart::class.java), StateTransitions(unInitialized, 8))
            definitions[ClassMatcher(CancelReasonsState.UnInitialized::class.java)] = unInitialized.definition
            val loadingData = StateBuilder()
            loadingData.on(ClassMatcher(CancelReasonsEvent.OnLoadingSuccess::class.java), StateTransitions(loadingData, 6))
            loadingData.on(ClassMatcher(CancelReasonsEvent.OnLoadingFailed::class.java), StateTransitions(loadingData, 7))
            definitions[ClassMatcher(CancelReasonsState.LoadingData::class.java)] = loadingData.definition
            val loadingDataFailed = StateBuilder()
            // The failed-load state offers only OnRefresh, bound to StateTransitions step 0, as
            // its way out.
            loadingDataFailed.on(ClassMatcher(CancelReasonsEvent.OnRefresh::class.java), StateTransitions(loadingDataFailed, 0))
            definitions[ClassMatcher(CancelReasonsState.LoadingDataFailed::class.java)] = loadingDataFailed.definition
            builder.state(ClassMatcher(CancelReasonsState.CancellingOrder::class.java), FeatureStateConfigurator(9))
            val loadingDataSuccess = StateBuilder()
            loadingDataSuccess.on(
                ClassMatcher(CancelReasonsEvent.OnSubmitReasonClicked::class.java),
                StateTransitions(loadingDataSuccess, 5)
            )
            definitions[ClassMatcher(CancelReasonsState.LoadingDataSuccess::class.java)] = loadingDataSuccess.definition
            // OrderCancelledFailed and OrderCancelled get empty definitions, so no event
            // registered here leaves them.
            definitions[ClassMatcher(CancelReasonsState.OrderCancelledFailed::class.java)] = StateBuilder().definition
            definitions[ClassMatcher(CancelReasonsState.OrderCancelled::class.java)] = StateBuilder().definition
            Unit
        }
        // CancellingOrder binds the two order-cancel outcome events to StateTransitions steps 1
        // and 2.
        9 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(ClassMatcher(CancelReasonsEvent.OnOrderCancelled::class.java), StateTransitions(stateBuilder, 1))
            stateBuilder.on(ClassMatcher(CancelReasonsEvent.OnOrderCancelledFailed::class.java), StateTransitions(stateBuilder, 2))
            stateBuilder.on(ClassMatcher(CancelReasonsEvent.OnLoadingFailed::class.java), StateTransitions(stateBuilder, 3))
            stateBuilder.on(ClassMatcher(CancelReasonsEvent.OnLoadingFailed::class.java), StateTransitions(stateBuilder, 4))
            Unit
        }
        // Cart machine: it starts in UnInitialized and configures all five states through steps
        // 12–16 by way of builder.state.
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
        // Besides the success and failure of the load, LoadingData also accepts OnRefresh, bound
        // to step 23.
        13 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(ClassMatcher(CartEvent.OnLoadingSuccess::class.java), StateTransitions(stateBuilder, 21))
            stateBuilder.on(ClassMatcher(CartEvent.OnLoadingFailed::class.java), StateTransitions(stateBuilder, 22))
            stateBuilder.on(ClassMatcher(CartEvent.OnRefresh::class.java), StateTransitions(stateBuilder, 23))
            Unit
        }
        // LoadingDataSuccess accepts the most cart events: refresh, product, price and new-product
        // changes, plus ProceedToCheckoutClicked, each with its own StateTransitions step from 15
        // to 20.
        14 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(ClassMatcher(CartEvent.OnRefresh::class.java), StateTransitions(stateBuilder, 15))
            stateBuilder.on(ClassMatcher(CartEvent.OnProductsUpdated::class.java), StateTransitions(stateBuilder, 16))
            stateBuilder.on(ClassMatcher(CartEvent.OnAddingNewProductChanged::class.java), StateTransitions(stateBuilder, 17))
            stateBuilder.on(ClassMatcher(CartEvent.OnNewProductsAdded::class.java), StateTransitions(stateBuilder, 18))
            stateBuilder.on(ClassMatcher(CartEvent.OnPricesUpdated::class.java), StateTransitions(stateBuilder, 19))
            stateBuilder.on(ClassMatcher(CartEvent.ProceedToCheckoutClicked::class.java), StateTransitions(stateBuilder, 20))
            Unit
        }
        // LoadingDataFailed leaves only on OnRefresh, through step 24.
        15 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(ClassMatcher(CartEvent.OnRefresh::class.java), StateTransitions(stateBuilder, 24))
            Unit
        }
        // CheckingCheckoutStatus uses steps 10–14. For OnRefresh, OnProductsUpdated and
        // OnPricesUpdated these differ from the steps LoadingDataSuccess binds to the same event
        // classes.
        16 -> (receiver as StateBuilder).let { stateBuilder ->
            stateBuilder.on(ClassMatcher(CartEvent.OnProductsUpdated::class.java), StateTransitions(stateBuilder, 10))
            stateBuilder.on(ClassMatcher(CartEvent.OnPricesUpdated::class.java), StateTransitions(stateBuilder, 11))
            stateBuilder.on(ClassMatcher(CartEvent.OnLoadingSuccess::class.java), StateTransitions(stateBuilder, 12))
            stateBuilder.on(ClassMatcher(CartEvent.OnLoadingFailed::class.java), StateTransitions(stateBuilder, 13))
            stateBuilder.on(ClassMatcher(CartEvent.OnRefresh::class.java), StateTransitions(stateBuilder, 14))
            Unit
        }
        else -> Unit
    }
}
