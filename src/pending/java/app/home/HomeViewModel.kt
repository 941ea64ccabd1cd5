/*
 * Starts a view model's loading work once, during construction. The init block subscribes to three
 * update streams and loads cached items before the cart. For authenticated users it also reads
 * cached orders and then syncs the tier. It runs two startup tasks and requests a messaging token.
 * Subscriptions made in init go into compositeDisposable, and most request chains pass through
 * requestTracker() first. The voucher methods start a single request from a code. The voucher
 * lists are built lazily, and the first read of the expired list also attaches one update
 * subscription.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dispatch.DispatchHandler
import app.analytics.AnalyticsTracker
import app.analytics.EventLogger
import app.cart.CartLoader
import app.cart.CartMappers
import app.cart.CartRepository
import app.collections.CartAdapter
import app.common.CommonActions
import app.common.FallbackErrorHandler
import app.common.VoucherListFactory
import config.AppConfiguration2
import app.garvorio.AppConfigReader
import app.data.DataMappers
import app.garvorio.HomeRepository
import app.garvorio.ItemIdsProvider
import app.garvorio.OtpRepository
import app.garvorio.UriHolder
import app.garvorio.UserRepository
import app.database.RxQueries
import app.cart.sync.AccountHolder
import app.cart.sync.AddressRequest
import app.cart.sync.ApiHolder
import app.cart.sync.AuthRequest
import app.cart.sync.CachedFetchProvider
import app.dispatch4.CartAddMapper
import app.cart.sync.ClientSetHolder
import app.cart.sync.CustomerFetcher
import app.domain.CustomerFetcherStub
import app.domain.DomainMappers
import app.cart.sync.EnvironmentValueLoader
import app.cart.sync.NotificationHolder
import app.cart.sync.OrderListHolder
import app.cart.sync.QueryFetcher
import app.domain.StartupRefresh
import app.domain.StartupSync
import app.errors.ErrorConsumer
import app.events.VoucherEvents
import app.common.OrderController
import app.queries.QueryCallables
import app.reporting.ErrorReporter
import app.schedulers.LocalScheduler
import app.di.UserSession
import app.state.ScreenStateStore
import app.storage.StorageMappers
import app.viewmodel.AppBaseViewModel
import app.vouchers.VoucherList
import com.app.core.states.ScreenStates
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Parameters without val are read only in init or passed to AppBaseViewModel, so they are not kept
 * as properties.
 */
class HomeViewModel(
    configuration: AppConfiguration2,
    val repository: CartRepository,
    homeRepository: HomeRepository,
    val couponUseCase: CustomerFetcherStub,
    val profileRepository: CustomerFetcher,
    val voucherCodeRepository: QueryFetcher,
    startupSync: StartupSync,
    startupRefresh: StartupRefresh,
    addressRequest: AddressRequest,
    val walletRepository: ClientSetHolder,
    cachedFetchProvider: CachedFetchProvider,
    orderListHolder: OrderListHolder,
    val userRepository: AccountHolder,
    val tierRepository: NotificationHolder,
    val featureFlags: OtpRepository,
    val sessionManager: ItemIdsProvider,
    val rewardsRepository: EnvironmentValueLoader,
    val accountRepository: ApiHolder,
    val analyticsTracker: AnalyticsTracker,
    val eventLogger: EventLogger,
    val authRequest: AuthRequest,
    val configRepositoryHolder: AppConfigReader,
    val errorReporter: ErrorReporter,
    val userSession: UserSession,
    val cartAdapter: CartAdapter,
    localUserRepository: UserRepository,
    val brandRepository: UriHolder,
    val cartAddMapper: CartAddMapper,
    val orderController: OrderController
) : AppBaseViewModel(configuration) {

    /**
     * Each lazy runs its VoucherListFactory on the first read of value and returns that same
     * instance afterwards; the three differ only in the factory's number.
     */
    val activeVouchers = lazy(VoucherListFactory(9))

    val expiredVouchers = lazy(VoucherListFactory(10))

    val historyVouchers = lazy(VoucherListFactory(11))

    /**
     * Created with no replay or buffer, so a value emitted while nothing collects is dropped.
     */
    val refreshSignal = MutableSharedFlow<Any>()

    override val stateMachine: ScreenStateStore = ScreenStates.create()

    val isUpdating: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Steps start in the order written, but the chains run independently; only the pieces joined
     * with andThen wait for each other.
     */
    init {
        // changes is subscribed on LocalScheduler, while the other two streams subscribe on the
        // configured scheduler; all three deliver on AppConfiguration2.scheduler().
        compositeDisposable.add(
            homeRepository.changes
                .subscribeOn(LocalScheduler())
                .observeOn(AppConfiguration2.scheduler())
                .subscribe(HomeEventConsumer(this, 6))
        )
        compositeDisposable.add(
            homeRepository.refreshes
                .subscribeOn(AppConfiguration2.scheduler())
                .observeOn(AppConfiguration2.scheduler())
                .subscribe(HomeEventConsumer(this, 7))
        )
        compositeDisposable.add(
            repository.updates
                .subscribeOn(AppConfiguration2.scheduler())
                .observeOn(AppConfiguration2.scheduler())
                .subscribe(HomeEventConsumer(this, 8))
        )

        // Read the locally stored items first, then fetch the cart
        val itemsDatabase = addressRequest.repository.localSource.dao.database
        // ignoreElement discards the mapped rows, so only completion or error of the local read
        // matters; an error ends the chain before cartFetch is subscribed.
        val cachedItems = RxQueries.createSingle(itemsDatabase, false, QueryCallables(19))
            .flatMap(StorageMappers.ROWS)
            .map(CartMappers.ITEMS)
            .ignoreElement()
        val cartRepository = cachedFetchProvider.repository
        // fromCallable defers CartLoader until subscription, and andThen subscribes to it only
        // after cachedItems completes.
        val cartFetch = CartRepository.fetch(cartRepository, Observable.fromCallable(CartLoader(cartRepository, 0)))
        compositeDisposable.add(
            requestTracker().wrapSingle(cachedItems.andThen(cartFetch))
                .subscribe(HomeResultHandler(this, 0), HomeStepFunction(this, 0))
        )

        // Checked once at construction, so a later sign-in does not start this branch for an
        // existing instance.
        if (featureFlags.isAuthenticated()) {
            val ordersDatabase = orderListHolder.repository.dao.database
            val cachedOrders = RxQueries.createSingle(ordersDatabase, false, QueryCallables(22))
                .map(DataMappers.ORDERS)
                .ignoreElement()
            // The loaded result is mapped, then HomeStepFunction(this, 1) turns it into a
            // Completable; errors from the whole chain go to HomeCompletionHandler(this, 0), and
            // CommonActions(9) is the completion action.
            val tierSync = HomeRepository.load(tierRepository.homeRepository, 1)
                .flatMap(DomainMappers.RESULT)
                .flatMapCompletable(HomeStepFunction(this, 1))
            compositeDisposable.add(
                requestTracker().wrapCompletable(cachedOrders.andThen(tierSync))
                    .subscribe(CommonActions(9), HomeCompletionHandler(this, 0))
            )
        }

        // fromAction runs the task only on subscription, and a thrown exception goes to the second
        // subscribe argument instead of escaping the constructor.
        compositeDisposable.add(
            requestTracker().wrapCompletable(Completable.fromAction(DispatchHandler(startupSync, 20)))
                .subscribe(CommonActions(9), HomeCompletionHandler(this, 2))
        )
        compositeDisposable.add(
            requestTracker().wrapCompletable(Completable.fromAction(DispatchHandler(startupRefresh, 19)))
                .subscribe(CommonActions(9), HomeResultHandler(this, 3))
        )

        // This is a Task listener rather than an Rx chain, so it sits outside compositeDisposable;
        // it is called when the request finishes, whether it succeeds or fails.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(HomeEventConsumer(this, 4))

        // Single.just takes a computed value, so getItemIds() runs right here on the constructing
        // thread, not at subscription.
        compositeDisposable.add(
            Single.just(sessionManager.getItemIds())
                .map(DataMappers.ITEM_IDS)
                .subscribe()
        )
    }

    //==========Vouchers=========

    fun redeemVoucher(code: String?) {
        if (code != null) {
            // Success goes to HomeCompletionHandler(this, 1), and errors go to
            // FallbackErrorHandler(11) through ErrorConsumer.
            val request = voucherCodeRepository.fetchByQuery(code, VoucherCallback(this, 2))
            requestTracker().wrapSingle(request)
                .subscribe(HomeCompletionHandler(this, 1), ErrorConsumer(FallbackErrorHandler(11)))
        }
    }

    fun removeVoucher(code: String?) {
        if (code != null) {
            // Same shape as redeemVoucher, but it uses couponUseCase and sends errors to a
            // VoucherErrorHandler bound to this instance.
            val request = couponUseCase.fetchByQuery(code, VoucherCallback(this, 1))
            requestTracker().wrapSingle(request)
                .subscribe(HomeResultHandler(this, 2), ErrorConsumer(VoucherErrorHandler(this, 6)))
        }
    }

    /**
     * Set once and never reset, so at most one VoucherEvents subscription is added per instance.
     */
    private var expiredUpdatesSubscribed = false

    /**
     * The first call subscribes to VoucherEvents.updates; later calls reuse that subscription,
     * so every update reaches HomeEventConsumer once.
     */
    fun getExpiredVouchers(): VoucherList {
        if (!expiredUpdatesSubscribed) {
            expiredUpdatesSubscribed = true
            compositeDisposable.add(
                VoucherEvents.updates
                    .subscribeOn(AppConfiguration2.scheduler())
                    .observeOn(AppConfiguration2.scheduler())
                    .subscribe(HomeEventConsumer(this, 2))
            )
        }
        // The first access runs VoucherListFactory(10), and the cast throws if that factory yields
        // anything other than a VoucherList.
        return expiredVouchers.value as VoucherList
    }

    /**
     * Unlike the expired list, reading this list attaches no update subscription.
     */
    fun getActiveVouchers(): VoucherList = activeVouchers.value as VoucherList

}
