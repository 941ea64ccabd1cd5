/*
 * Adds a product to the current user's wishlist or removes it, chosen by isFavorite, and runs the
 * mutation as a Completable. The add path logs analytics events before it builds its request. The
 * remove path first works out which wishlist entry id to send. Both paths go through the same
 * subscribeOn, observe on the app scheduler, and subscribe with callbacks that get the product,
 * the direction and the optional whenComplete hook.
 */
package app.cart.sync

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.internal.operators.completable.CompletableSubscribeOn
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Completable
import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker as AnalyticsTracker2
import app.garvorio.HomeRepository
import app.garvorio.LogTask
import app.garvorio.UserRepository
import app.callbacks.ProductActionCallback
import app.cart3.CartStore
import config.AppConfiguration2
import app.dispatch.DispatchHandler
import app.graphql.AddToFavoritesMutation
import app.graphql.RemoveFromFavoritesMutation
import app.instrument.RequestBuilder as MutationRequestWrapper
import app.logging.Logger2
import app.rx4.SubscribeWrapper
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver as ConsumerSubscriber
import app.ui.compose5.ComposeHelpers
import app.ui.helpers.AppUtilities
import app.util.AppUtils
import com.app.ui.models.product.AppProduct
import shop.input.WishlistItemInput as ProductInput

// WishlistManager.updateWishlist, which nothing in the tree calls, moved here unchanged: it is written
// against R8-merged callbacks (DispatchHandler kind 17, PhoneNumberMapper, WishlistToggleCallback,
// app.callbacks.ProductActionCallback, app.rx4.SubscribeWrapper) that no file has.

/**
 * Добавляет или удаляет продукт из избранного.
 *
 * @param product продукт
 * @param isFavorite флаг "в избранном"
 * @param whenComplete колбэк после завершения
 */
fun WishlistManager.updateWishlist(
    product: AppProduct,
    isFavorite: Boolean,
    whenComplete: (() -> Unit)?
) {
    // The analytics events are logged before currentUser() is checked, so they are still recorded
    // when no user is signed in and the call then throws.
    val wishlistToggleCompletable: Completable = if (isFavorite) {
        AppUtils.logEventViaHelper(this.analytics, "fb_mobile_add_to_wishlist")
        // Both aliases name the same AnalyticsTracker type, and an analytics object of any other
        // runtime type throws ClassCastException.
        val tracker = this.analytics as AnalyticsTracker2
        val bundle = Bundle()
        bundle.putBundle("items", tracker.buildItemBundle(product.sku, product.name))
        tracker.analytics.logEvent("add_to_wishlist", bundle)
        // Both branches need a signed-in user, and a null currentUser() throws
        // NullPointerException before any request is made.
        val currentUser = this.userManager.currentUser()!!
        val foo = currentUser.wishListId
        val bar = product.sku
        val allowMock = this.session.client.session.getSessionScope()
        val addWishlistMutation = AddToFavoritesMutation(foo, listOf(ProductInput(bar)))
        val addRequest = MutationRequestWrapper(allowMock, addWishlistMutation)
        addRequest.mode = 2
        val addResult = ComposeHelpers.toIoFlow(addRequest)
            .e(PhoneNumberMapper(bar, 3))
            .b(PhoneNumberMapper(bar, 1))
        // Only the success or failure of the mutation matters here, because CompletableFromSingle
        // drops the response value.
        CompletableFromSingle(addResult)
    } else {
        val bar2 = product.sku
        var baz = product.productWishlistId
        val currentUser2 = this.userManager.currentUser()!!
        val foo2 = currentUser2.wishListId
        // A product with no wishlist id of its own falls back to the id CartStore holds for its
        // sku, or "0" when none is held, so the mutation always gets a non-null id.
        if (baz == null) {
            baz = CartStore.getSkuState(bar2)?.wishlistId ?: "0"
        }
        val allowMock2 = this.session.client.session.getSessionScope()
        val removeWishlistMutation = RemoveFromFavoritesMutation(foo2, listOf(baz))
        val removeRequest = MutationRequestWrapper(allowMock2, removeWishlistMutation)
        removeRequest.mode = 2
        val removeResult = AppUtilities.mapResult(ComposeHelpers.toIoFlow(removeRequest))
        CompletableFromSingle(removeResult).a(
            LogTask(bar2)
        )
    }
    val errorFilter = Ve.o_2()
    val filtered = CompletableSubscribeOn(wishlistToggleCompletable, errorFilter)
    val scheduler: Scheduler = AppConfiguration2.scheduler()
    // Results arrive on AppConfiguration2.scheduler(), so the callbacks below run there and not on
    // the thread that ran the request.
    val scheduled: Completable = CompletableObserveOn(filtered, scheduler)
    val completeHandler = DispatchHandler(whenComplete, 17)
    val toggleCallback = WishlistToggleCallback(isFavorite, this)
    val productCallback = ProductActionCallback(8, product, this)
    // CallbackCompletableObserver takes the error consumer first and the completion action second,
    // so productCallback handles failures and toggleCallback handles success.
    val observer = ConsumerSubscriber(productCallback, toggleCallback)
    // This follows the RxJava subscribe contract. A NullPointerException passes through unchanged.
    // Any other throwable is checked for fatality, reported to RxJavaPlugins.onError and rethrown
    // as the cause of a new NullPointerException.
    try {
        scheduled.b(SubscribeWrapper(observer, completeHandler, 0))
    } catch (e: NullPointerException) {
        throw e
    } catch (e: Throwable) {
        AppUtils.throwIfFatal(e)
        RxJavaPlugins.onError(e)
        val npe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
        npe.initCause(e)
        throw npe
    }
}
