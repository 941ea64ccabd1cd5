/*
 * Turns one (current state, event) pair into a StateReducer.transition result for six screens:
 * reviews listing, cart item comment, settings notifications, category list, out-of-stock cart
 * products and splash. Each instance is fixed to one transition by caseIndex, so it must be
 * invoked only with the state and event types that its case expects. invoke casts both arguments
 * with unchecked `as`, builds the target state from data in the event or the old state, and may
 * add a side effect. A wrong pairing throws ClassCastException before the reducer is reached.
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
class TransitionHandler(
    val reducer: StateReducer,
    val caseIndex: Int,
) : Function2<Any, Any, Any> {
    /**
     * The result is whatever StateReducer.transition returns, typed Any to satisfy Function2<Any,
     * Any, Any>. Both casts run before the transition call, so a mismatched argument fails before
     * any new state is built.
     */
    override fun invoke(firstValue: Any, secondValue: Any): Any {
        // Only 0 through 27 have their own branch; 28, negatives and every larger value land in
        // else.
        return when (this.caseIndex) {
            0 -> {
                val loadingData = firstValue as ReviewsListingState.LoadingData
                // LoadingData contributes nothing to the new state; reviews and lastPageInfo come
                // from the success event.
                val event = secondValue as ReviewsListingEvent.OnDataLoadingSuccess
                StateReducer.transition(
                    loadingData,
                    ReviewsListingState.DataLoadedSuccessfully(
                        reviews = event.reviews,
                        lastPageInfo = event.lastPageInfo
                    ),
                )
            }

            1 -> {
                val loadingData = firstValue as ReviewsListingState.LoadingData
                // A bare cast statement smart-casts secondValue, which is what lets
                // secondValue.error compile below. Later cases that only check the event type use
                // the same pattern.
                secondValue as ReviewsListingEvent.OnFail
                StateReducer.transition(
                    loadingData,
                    ReviewsListingState.FailedToLoadData(secondValue.error),
                )
            }

            2 -> {
                val loaded = firstValue as AddCommentToCartItemState.Loaded
                val addingComment = secondValue as AddCommentToCartItemEvent.OnAddCommentClicked
                // A null comment becomes an empty string, so AddingComment always holds text; for
                // example, OnAddCommentClicked with comment = null gives AddingComment("").
                StateReducer.transition(
                    loaded,
                    AddCommentToCartItemState.AddingComment(
                        addingComment.comment.orEmpty()
                    ),
                )
            }

            3 -> {
                val loaded = firstValue as AddCommentToCartItemState.Loaded
                // Deleting needs no payload, so the event is cast only to check its type.
                secondValue as AddCommentToCartItemEvent.OnDeleteCommentClicked
                StateReducer.transition(
                    loaded,
                    AddCommentToCartItemState.DeletingComment,
                )
            }

            4 -> {
                val deletingComment = firstValue as AddCommentToCartItemState.DeletingComment
                // The same OnCommentSaved event gives CommentDeleted here but CommentAdded from
                // AddingComment in case 6; its meaning depends on the state it arrives in.
                secondValue as AddCommentToCartItemEvent.OnCommentSaved
                StateReducer.transition(
                    deletingComment,
                    AddCommentToCartItemState.CommentDeleted,
                )
            }

            5 -> {
                val deletingComment = firstValue as AddCommentToCartItemState.DeletingComment
                val loadingFailed = secondValue as AddCommentToCartItemEvent.OnLoadingFailed
                // A failure while deleting does not go to a failed state; it returns to Loaded and
                // reports the error through the ShowError side effect.
                StateReducer.transition(
                    deletingComment,
                    AddCommentToCartItemState.Loaded,
                    AddCommentToCartItemSideEffect.ShowError(
                        loadingFailed.error
                    ),
                )
            }

            6 -> {
                val addingComment = firstValue as AddCommentToCartItemState.AddingComment
                secondValue as AddCommentToCartItemEvent.OnCommentSaved
                // The event carries nothing that is used here; CommentAdded receives the
                // newComment that case 2 stored in AddingComment.
                StateReducer.transition(
                    addingComment,
                    AddCommentToCartItemState.CommentAdded(
                        addingComment.newComment
                    ),
                )
            }

            7 -> {
                val addingComment = firstValue as AddCommentToCartItemState.AddingComment
                val loadingFailed = secondValue as AddCommentToCartItemEvent.OnLoadingFailed
                // This mirrors case 5: a failed add returns to Loaded and the event's error goes
                // out as ShowError.
                StateReducer.transition(
                    addingComment,
                    AddCommentToCartItemState.Loaded,
                    AddCommentToCartItemSideEffect.ShowError(
                        loadingFailed.error
                    ),
                )
            }

            8 -> {
                // Cases 8 to 11 form the settings toggle: subscribing from Unsubscribed or
                // UnInitialized leads to Subscribed, and unsubscribing from Subscribed or
                // UnInitialized leads to Unsubscribed.
                val unsubscribedToNotifications = firstValue as SettingsScreenState.UnsubscribedToNotifications
                secondValue as SettingsScreenEvent.OnSubscribeToNotifications
                StateReducer.transition(
                    unsubscribedToNotifications,
                    SettingsScreenState.SubscribedToNotifications,
                )
            }

            9 -> {
                val unInitialized = firstValue as SettingsScreenState.UnInitialized
                secondValue as SettingsScreenEvent.OnSubscribeToNotifications
                StateReducer.transition(
                    unInitialized,
                    SettingsScreenState.SubscribedToNotifications,
                )
            }

            10 -> {
                val unInitialized = firstValue as SettingsScreenState.UnInitialized
                secondValue as SettingsScreenEvent.OnUnsubscribeToNotifications
                StateReducer.transition(
                    unInitialized,
                    SettingsScreenState.UnsubscribedToNotifications,
                )
            }

            11 -> {
                val subscribedToNotifications = firstValue as SettingsScreenState.SubscribedToNotifications
                secondValue as SettingsScreenEvent.OnUnsubscribeToNotifications
                StateReducer.transition(
                    subscribedToNotifications,
                    SettingsScreenState.UnsubscribedToNotifications,
                )
            }

            12 -> {
                val loadingData = firstValue as CategoryListState.LoadingData
                secondValue as CategoryListEvent.OnLoadingSuccess
                // Each field of LoadingDataSuccess is copied from the event, except that a null
                // dealsText becomes an empty string.
                StateReducer.transition(
                    loadingData,
                    CategoryListState.LoadingDataSuccess(
                        data = secondValue.categories,
                        category = secondValue.category,
                        expandedCategoriesMap = secondValue.expandedCategoriesMap,
                        dealsText = secondValue.dealsText.orEmpty(),
                    ),
                )
            }

            13 -> {
                val loadingData = firstValue as CategoryListState.LoadingData
                secondValue as CategoryListEvent.OnLoadingFailed
                StateReducer.transition(
                    loadingData,
                    CategoryListState.LoadingDataFailed(
                        error = secondValue.error
                    ),
                )
            }

            14 -> {
                // OnStart while already loading returns the current instance as both source and
                // target, instead of building a fresh LoadingData as case 16 does.
                firstValue as CategoryListState.LoadingData
                secondValue as CategoryListEvent.OnStart
                StateReducer.transition(
                    firstValue,
                    firstValue,
                )
            }

            15 -> {
                // Refreshing after a failure discards the stored error and starts loading again.
                val loadingDataFailed = firstValue as CategoryListState.LoadingDataFailed
                secondValue as CategoryListEvent.OnRefresh
                StateReducer.transition(
                    loadingDataFailed,
                    CategoryListState.LoadingData,
                )
            }

            16 -> {
                val unInitialized = firstValue as CategoryListState.UnInitialized
                secondValue as CategoryListEvent.OnStart
                StateReducer.transition(
                    unInitialized,
                    CategoryListState.LoadingData,
                )
            }

            17 -> {
                // A refresh from success also discards the loaded categories and expanded map;
                // they come back only through a new OnLoadingSuccess in case 12.
                val loadingDataSuccess = firstValue as CategoryListState.LoadingDataSuccess
                secondValue as CategoryListEvent.OnRefresh
                StateReducer.transition(
                    loadingDataSuccess,
                    CategoryListState.LoadingData,
                )
            }

            18 -> {
                // Unlike case 14, OnStart from the success state leaves the data and reloads.
                val loadingDataSuccess = firstValue as CategoryListState.LoadingDataSuccess
                secondValue as CategoryListEvent.OnStart
                StateReducer.transition(
                    loadingDataSuccess,
                    CategoryListState.LoadingData,
                )
            }

            // Expanding a category stays in LoadingDataSuccess with the categories, category and
            // dealsText kept; the expanded map becomes the event's.
            19 -> {
                firstValue as CategoryListState.LoadingDataSuccess
                secondValue as CategoryListEvent.OnCategoryExpanded
                StateReducer.transition(
                    firstValue,
                    firstValue.copy(expandedCategoriesMap = secondValue.expandedCategoriesMap),
                )
            }

            20 -> {
                firstValue as OutOfStockProductsState.DeleteProducts
                // DeleteProducts keeps the product list from case 25, so a failed delete can
                // restore LoadingDataSuccess with exactly those products. ShowError is built with
                // its default arguments and does not receive the event's content.
                secondValue as OutOfStockProductsEvent.OnLoadingFailed
                StateReducer.transition(
                    firstValue,
                    OutOfStockProductsState.LoadingDataSuccess(products = firstValue.products),
                    OutOfStockProductsSideEffect.ShowError(),
                )
            }

            21 -> {
                // Cases 20 to 26 drive the out-of-stock screen: UnInitialized leads to LoadingData
                // on start, then to LoadingDataSuccess, then to DeleteProducts and back. Refresh
                // from a success or a failure restarts loading.
                firstValue as OutOfStockProductsState.LoadingData
                secondValue as OutOfStockProductsEvent.OnLoadingSuccess
                StateReducer.transition(
                    firstValue,
                    OutOfStockProductsState.LoadingDataSuccess(
                        products = secondValue.products
                    ),
                )
            }

            22 -> {
                firstValue as OutOfStockProductsState.UnInitialized
                secondValue as OutOfStockProductsEvent.OnStart
                StateReducer.transition(
                    firstValue,
                    OutOfStockProductsState.LoadingData,
                )
            }

            23 -> {
                firstValue as OutOfStockProductsState.LoadingDataFailed
                secondValue as OutOfStockProductsEvent.OnRefresh
                StateReducer.transition(
                    firstValue,
                    OutOfStockProductsState.LoadingData,
                )
            }

            24 -> {
                firstValue as OutOfStockProductsState.LoadingDataSuccess
                secondValue as OutOfStockProductsEvent.OnRefresh
                StateReducer.transition(
                    firstValue,
                    OutOfStockProductsState.LoadingData,
                )
            }

            25 -> {
                firstValue as OutOfStockProductsState.LoadingDataSuccess
                // The products come from the success state, not the click event; case 20 relies on
                // them to roll back.
                secondValue as OutOfStockProductsEvent.OnDeleteProductsClicked
                StateReducer.transition(
                    firstValue,
                    OutOfStockProductsState.DeleteProducts(
                        products = firstValue.products
                    ),
                )
            }

            26 -> {
                firstValue as OutOfStockProductsState.LoadingDataSuccess
                // Only the CartProduct entries of the updated list are kept, and other AppProduct
                // kinds are dropped. For example, [CartProduct a, other b, CartProduct c] becomes
                // [a, c], and a list with no CartProduct gives an empty success state.
                secondValue as OutOfStockProductsEvent.OnProductsUpdated
                StateReducer.transition(
                    firstValue,
                    OutOfStockProductsState.LoadingDataSuccess(products = secondValue.products.filterIsInstance<com.app.ui.models.product.AppProduct.CartProduct>()),
                )
            }

            27 -> {
                firstValue as SplashScreenState.Loading
                // An expired session does not leave Loading; the message is delivered only through
                // the ShowSessionExpiredMessage side effect.
                secondValue as SplashScreenEvent.OnSessionExpired
                StateReducer.transition(
                    firstValue,
                    SplashScreenState.Loading,
                    SplashScreenSideEffect.ShowSessionExpiredMessage,
                )
            }

            else -> {
                // Because this is the else branch, any unmatched caseIndex takes it. With any
                // arguments other than a splash Loading state and an OnForceUpdateRequired event,
                // the casts throw ClassCastException.
                firstValue as SplashScreenState.Loading
                secondValue as SplashScreenEvent.OnForceUpdateRequired
                StateReducer.transition(
                    firstValue,
                    SplashScreenState.ShouldForceUpdate,
                )
            }
        }
    }
}
