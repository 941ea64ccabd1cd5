/*
 * Makes sure a customer has a cart before cart requests run, and runs add-to-cart work in turn.
 * wrapWithCart and createCall hold a request back until ensureCartDataAvailable completes. That
 * method uses the access token, the session's guest cart id and a cart id stored in preferences to
 * decide whether to create a cart, merge the guest cart, or do nothing. addToCart uses
 * requestCounter and cartVersion as a ticket queue shared by all calls. createCart, addSku and
 * mergeCarts each send one GraphQL call on the io scheduler.
 */
package app.cart

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.internal.operators.single.SingleDelayWithCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier
import app.category.db.CartStorage
import app.di.UserSession
import app.graphql.FetchProductStockUpdateQuery
import app.graphql.GetOrCreateEmptyCartMutation
import app.graphql.MergeCartsMutation
import config.AppConfiguration2
import app.logging.Logger2
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger
import app.graphql.MergeCartsData
import rxbridge.toSingle
import call.GraphCall

class CartRepository(
    val environment: AppContainer,
    val sessionService: UserSession,
    appConfiguration: AppConfiguration2,
    val logger: Logger2,
    val cartStorage: CartStorage,
) {

    val cartRelay = PublishSubject.create<Any>()

    /**
     * Holds the request id whose turn it is. It starts at 1, the first value
     * requestCounter.incrementAndGet() returns, so the first call runs at once.
     */
    val cartVersion = BehaviorSubject.createDefault(1)

    /**
     * Incremented on every subscription to an [addToCart] result; the new value identifies it.
     */
    val requestCounter = AtomicInteger()

    /**
     * Takes the first cart version accepted by this call's request id, then adds the item.
     */
    fun addToCart(item: Single<*>): Single<Any> {
        // Each subscription takes a fresh value from requestCounter, so concurrent calls carry
        // different request ids. The counter wraps to negative after Int.MAX_VALUE calls.
        return Single.defer<Any> {
            // Example: two calls subscribed together get ids 1 and 2, and cartVersion holds 1.
            // Call 1 runs its item while call 2 waits. When item 1 succeeds, fails or is disposed,
            // doFinally pushes 2 and call 2 starts.
            val requestId = requestCounter.incrementAndGet()
            val relay = cartVersion
            // BehaviorSubject replays its current value to a new subscriber, so an id that is
            // already current passes at once. take(1) ends the stream after the match so
            // singleOrError can succeed.
            val turn = relay.filter { it == requestId }.take(1L)
            // A call disposed while it waits passes its turn on when the turn comes.
            val firstMatch = turn.singleOrError().doOnDispose { turn.subscribe { cartVersion.onNext(requestId + 1) } }
            // When the item ends, the next request id is served.
            SingleFlatMap(firstMatch) { _: Int -> item.map<Any> { it }.doFinally { cartVersion.onNext(requestId + 1) } }
        }
    }

    companion object {
        /**
         * Preferences key under which the signed-in customer's cart id is read. The log messages
         * call that value cartId.
         */
        private const val PREF_CART_ID_KEY = "preferences.current_user_cart_id_1"

        @JvmStatic
        fun wrapWithCart(
            data: CartRepository,
            flow: Single<Any>,
        ): Single<Any> {
            // The cart check is decided when the call runs, so a call that waited its turn sees the
            // cart an earlier one created or merged (a shop refuses a second merge of a guest cart).
            val cartAvailable = Completable.defer { data.ensureCartDataAvailable() }
            val mapped = flow
            // The wrapped Single is subscribed only after cartAvailable completes. If the cart
            // step fails, flow is never subscribed and the error goes to the subscriber.
            return SingleDelayWithCompletable(mapped, cartAvailable)
        }

        /** [request]'s call, made once the customer's cart is there (see [wrapWithCart]). */
        @JvmStatic
        fun createCall(data: CartRepository, request: Supplier<SingleSource<Any>>): Single<Any> = wrapWithCart(data, Single.defer(request))
    }

    /**
     * The session and preferences are read when this is called. wrapWithCart calls it inside
     * Completable.defer, so the choice is made anew at each subscription.
     */
    fun ensureCartDataAvailable(): Completable {
        if (sessionService.hasAccessToken()) {
            logger.log(
                "ensureCartDataAvailable",
                "hasValidSession"
            )
            if (sessionService.guestCartId == null && sessionService.preferences
                    .readString(PREF_CART_ID_KEY) == null
            ) {
                logger.log("ensureCartDataAvailable",
                    "sessionService.guestCartId == null && sessionService.cartId == null")
                return CompletableFromSingle(createCart().doOnSuccess(CartSaveCallback(logger, sessionService, 1)))
            } else if (sessionService.guestCartId != null) {
                logger.log(
                    "ensureCartDataAvailable",
                    "sessionService.guestCartId != null"
                )
                // Signed in with a guest cart: the guest cart is merged either into a newly
                // created cart, when no id is stored, or into the stored one. The merged cart id
                // goes to CartSaveCallback.
                if (sessionService.preferences
                        .readString(PREF_CART_ID_KEY) == null
                ) {
                    logger.log("ensureCartDataAvailable", "sessionService.cartId == null")
                    val created = createCart().doOnSuccess(CartSaveCallback(logger, sessionService, 1))
                    return CompletableFromSingle(
                        SingleFlatMap(created) { id: String -> mergeCarts(sessionService.guestCartId, id).doOnSuccess(CartSaveCallback(logger, sessionService, 2)) }
                    )
                } else {
                    logger.log("ensureCartDataAvailable", "sessionService.cartId != null")
                    logger.log("ensureCartDataAvailable", "mergeCartsAndGetCartId")
                    return CompletableFromSingle(
                        mergeCarts(
                            sessionService.guestCartId!!,
                            sessionService.preferences
                                .readString(PREF_CART_ID_KEY)!!
                        ).doOnSuccess(CartSaveCallback(logger, sessionService, 2))
                    )
                }
            } else {
                logger.log("ensureCartDataAvailable", "No guest Id")
                if (sessionService.preferences
                        .readString(PREF_CART_ID_KEY) == null
                ) {
                    logger.log("ensureCartDataAvailable", "sessionService.cartId == null")
                    return CompletableFromSingle(createCart().doOnSuccess(CartSaveCallback(logger, sessionService, 1)))
                } else {
                    logger.log("ensureCartDataAvailable", "     Completable.complete()")
                    return Completable.complete()
                }
            }
        } else {
            logger.log("ensureCartDataAvailable", "hasNoValidSession")
            // Without an access token, a cart is created only when the session has no guest cart
            // id. Otherwise nothing is sent.
            if (sessionService.guestCartId == null) {
                logger.log("ensureCartDataAvailable", "sessionService.guestCartId == null")
                return CompletableFromSingle(createCart().doOnSuccess(CartSaveCallback(logger, sessionService, 0)))
            } else {
                logger.log("ensureCartDataAvailable", "     Completable.complete()")
                return Completable.complete()
            }
        }
    }

    fun createCart(): Single<String> {
        val client = environment.api.client()
        val call = GraphCall(client, GetOrCreateEmptyCartMutation())
        call.requestMethod = 2
        // A response with null data or a null createEmptyCart makes the map throw, which reaches
        // the subscriber as an error of the returned Single.
        return call.toSingle().subscribeOn(Schedulers.io())
            .map { it.data!!.createEmptyCart!! }
    }

    fun addSku(sku: String): Single<Any> {
        val client = environment.api.client()
        val call = GraphCall(client, FetchProductStockUpdateQuery(sku))
        call.addHeader("NO_AUTHORIZATION_HEADER", "TRUE")
        return call.toSingle().subscribeOn(Schedulers.io())
            .map<Any> { it.data!! }
    }

    fun mergeCarts(
        guestCartId: String?,
        authorizedCartId: String
    ): Single<String> {
        val client = environment.api.client()
        // guestCartId must not be null. A null throws here, when mergeCarts is called, before any
        // Single exists.
        val call = GraphCall(client, MergeCartsMutation(guestCartId!!, authorizedCartId))
        call.requestMethod = 2
        // Data that is not MergeCartsData fails the cast and errors the Single.
        return call.toSingle().subscribeOn(Schedulers.io()).map { (it.data as MergeCartsData).mergeCarts.id }
    }
}
