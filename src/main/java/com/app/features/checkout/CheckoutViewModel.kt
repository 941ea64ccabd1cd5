package com.app.features.checkout

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.cart3.CartStore
import app.analytics.AnalyticsTracker
import app.cart.sync.CartProductUpdater
import app.cart.sync.DefaultLocationSetter
import app.cart.sync.FavoriteToggler
import app.cart.sync.KeyHolder
import app.data.providers.CartProvider
import app.data.providers.CatalogProvider
import app.data.providers.ComponentHolderB
import app.data.providers.ComponentHolderB2
import app.data.providers.ComponentHolderC
import app.data.providers.ComponentHolderH
import app.data.providers.ComponentHolderJ
import app.data.providers.ComponentHolderK
import app.data.providers.ComponentHolderP
import app.data.providers.ComponentHolderP2
import app.data.providers.ComponentWithStore
import app.data.providers.ContextHolder
import app.data.providers.DeliveryIntervalLoader
import app.data.providers.FavoritesProvider
import app.data.providers.HistoryProvider
import app.data.providers.InstallmentLoader
import app.data.providers.OrdersProvider
import app.data.providers.PaymentSessionProvider
import app.data.providers.PhoneVerifier
import app.data.providers.ProviderMarker
import app.data.providers.ProviderRegistry
import app.data.providers.RepositoryBundle
import app.data.providers.ServiceBundle
import app.di.UserSession
import app.error.AppError
import app.error.ErrorInfo
import app.features.state.StateConfigurator
import app.garvorio.AppConfigReader
import app.garvorio.CouponRepository
import app.garvorio.StoreLocationRepository
import app.garvorio.UserRepository
import app.graphql.CustomerOrdersByMerchantReferenceQuery
import app.graphql.PlaceOrderMutation
import app.graphql.ApplyLoyaltyPointsMutation
import app.graphql.SetSubstitutionPreferencesOnCartMutation
import app.network.errors.ApolloErrorReporter
import shop.input.SubstitutionPreference as ContactPreference
import network.checkMutationResponse
import app.instrument.RequestBuilder
import app.mapping2.SubstitutionPreference
import app.response.CartPriceDetails
import app.response.ResponseMapper
import app.ui.compose5.ComposeHelpers
import app.util.AppUtils
import app.util.mapToSummary
import app.checkout.nav.CheckoutEventHandler
import app.network.errors.ApolloExceptionHandler
import kotlin.coroutines.EmptyCoroutineContext
import app.viewmodel.AppBaseViewModel
import app.viewmodel.AppBaseViewModel.Companion.launchCollect
import com.app.core.enums.DeliveryTime
import com.app.core.models.AppAvailableDeliveryMethod
import com.app.core.models.AppAvailablePaymentMethod
import com.app.core.models.PaymentMethod
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import com.app.core.models.AppShippingAddress
import com.app.core.models.AppUser
import com.app.core.models.AppSavedPaymentCard
import app.checkout.nav.FortRequestPayload
import app.checkout.nav.FortRequestPayloadAlt
import androidx.lifecycle.viewModelScope
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.auth.referral.Fetcher
import app.checkout.nav.CheckoutLoadCoroutine
import org.koin.core.context.GlobalContext
import savedcards.MySavedCardsRepository
import com.app.core.models.DefaultLocation
import com.app.features.checkout.models.AppTempCheckoutData
import com.app.features.checkout.models.UIDeliveryAddress
import com.app.features.checkout.models.toModel
import com.app.features.checkout.models.toUIModel
import com.lannotix.fortpaymentsdk.callbacks.FortInterfaces
import com.lannotix.fortpaymentsdk.callbacks.LannoTixCallback
import com.tinder.StateMachine.Graph as StateGraph
import config.AppConfiguration2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import statemachine.MachineBuilder as StateGraphBuilder
import statemachine.StateMachine
import app.ui.membership.getLanguageCode
import kotlin.random.Random

/**
 * The checkout screen's view model: the constructor's 37 slots are the ones Koin fills for it (ViewModelFactory2 kind 22);
 * events go through the checkout state machine (StateConfigurator 3), whose current state is eventLiveData and whose side
 * effects are sideEffectLiveData.
 */
class CheckoutViewModel(
    val couponRepository: CouponRepository,
    val cartRepository: UserSession,
    crashReporter: AppConfiguration2,
    val deliveryAddressSelector: DefaultLocationSetter,
    defaultLocationRepository: KeyHolder,
    val couponUseCase: DeliveryIntervalLoader,
    val addressUseCase: InstallmentLoader,
    val deliveryOptionsUseCase: RepositoryBundle,
    shippingUseCase: ProviderMarker,
    val preferenceUseCase: ComponentWithStore,
    val paymentMethodUseCase: HistoryProvider,
    val contactUseCase: PaymentSessionProvider,
    val orderUseCase: ContextHolder,
    val storeUseCase: ComponentHolderK,
    val voucherUseCase: ComponentHolderB2,
    val walletUseCase: ComponentHolderB,
    val freeOrderUseCase: OrdersProvider,
    val pickupUseCase: FavoritesProvider,
    val cartPriceUseCase: ServiceBundle,
    val checkoutDataUseCase: ProviderRegistry,
    val addressListUseCase: ComponentHolderP2,
    val regionUseCase: ComponentHolderH,
    val analyticsUseCase: ComponentHolderC,
    val orderRepository: CouponRepository,
    val timeSlotUseCase: ComponentHolderJ,
    val phoneUseCase: PhoneVerifier,
    val locationRepository: UserRepository,
    val storeRepository: AppConfigReader,
    val addressDataSource: StoreLocationRepository,
    userRepository: CartProductUpdater,
    cartStateRepository: FavoriteToggler,
    cartEventsBus: KeyHolder,
    appTracker: AnalyticsTracker,
    val checkoutConfigUseCase: CartProvider,
    val sessionManager: Fetcher,
    val cartSource: CatalogProvider,
    val preferenceRepository: ComponentHolderP
) : AppBaseViewModel(crashReporter), LannoTixCallback,
    FortInterfaces.OnTnxProcessed {

    var paymentStarted: Boolean = false

    override val stateMachine: StateMachine = run {
        val builder = StateGraphBuilder()
        StateConfigurator(3).invoke(builder)
        // Throws IllegalStateException if the graph definition sets no initial state. toMap and
        // toList copy the builder's collections into the graph.
        val initialState = requireNotNull(builder.initialState)
        StateMachine(
            StateGraph(initialState, builder.stateDefinitions.toMap(), builder.transitionListeners.toList())
        )
    }

    /** The machine's current state. */
    val checkoutState: CheckoutState get() = stateMachine.state as CheckoutState

    /** Whether an order is being placed; the screen also sets it once the order is created. */
    var isSubmitting: Boolean = false
        get() = field || checkoutState is CheckoutState.Submitting

    val tracker: AnalyticsTracker = appTracker

    val defaultLocation: DefaultLocation? = addressDataSource.getDefaultLocation()
    val useDefaultAddress = true

    val couponState = MutableLiveData<PromoCodeState>(PromoCodeState.Input)

    /** Hands [event] to the checkout machine: the consumers' name for handleEvent. */
    fun dispatch(event: CheckoutEvent) = handleEvent(event)

    private val viewStateLiveData: LiveData<CheckoutState> = eventLiveData.map { it as CheckoutState }

    /** The machine's states, as the screen observes them. */
    fun viewState(): LiveData<CheckoutState> = viewStateLiveData

    /** The machine's states, as the checkout rows and the delivery time picker read them. */
    val messageState: LiveData<CheckoutState> get() = viewStateLiveData
    val stateHolder: LiveData<CheckoutState> get() = viewStateLiveData

    /** The tracker the address rows log shipping info with. */
    val view: AnalyticsTracker get() = tracker

    /** Reloads the checkout for the address [data] names, keeping the other selections. */
    fun loadDeliveryOptions(data: AppTempCheckoutData) = reloadWithAddress(data.shippingAddressId)

    /** The machine's side effects, as the screen observes them. */
    val sideEffects: LiveData<CheckoutSideEffect> = sideEffectLiveData.map { it as CheckoutSideEffect }

    /** True once the checkout data is loaded: the screen then reports the checkout as started. */
    val checkoutStarted: Flow<Boolean> = eventLiveData.asFlow().map { it is CheckoutState.CheckoutDataLoaded }.distinctUntilChanged()

    /** The screen's name for [loadCheckout]. */
    fun loadCheckoutData() = loadCheckout()

    /** The screen's name for [placeOrder]. */
    fun onSubmitOrder() = placeOrder()

    /** The tracker the screen logs its own events with. */
    fun eventLogger(): AnalyticsTracker = tracker

    /** Logs a checkout step as an analytics event with one [key]/[value] parameter. */
    fun logInfo(key: String, value: String) {
        tracker.analytics.logEvent(key, Bundle().apply { putString(key, value) })
    }

    /**
     * The screen's events: those that start a step run it (the submit button places the order, a new or
     * changed address reloads the checkout with it); the others go to the machine.
     */
    fun processEvent(event: CheckoutEvent) {
        when (event) {
            is CheckoutEvent.OnSubmitOrderClicked -> {
                event.analytics.logEvent("place_order_click")
                submitOrder()
            }
            is CheckoutEvent.ChangeCreditCard -> event.card?.let(::payWithSavedCard)
            is CheckoutEvent.OnCheckoutStarted -> event.analytics.logEvent("checkout_started")
            is CheckoutEvent.SelectAddressCheckout -> reloadWithAddress(event.addressId.toIntOrNull())
            is CheckoutEvent.UpdateAddressFromCheckout -> reloadWithAddress(event.addressId.takeIf { event.shouldSelectAddress })
            is CheckoutEvent.OnPointsSelected -> applyLoyaltyPoints(event.points)
            else -> handleEvent(event)
        }
    }

    /**
     * Reloads the customer's addresses and the cart's totals after an address was picked, added or edited, selecting
     * [addressId] (else keeping the current address); the other selections are kept.
     */
    private fun reloadWithAddress(addressId: Int?) {
        val state = checkoutState as? CheckoutState.CheckoutDataLoaded ?: return
        handleEvent(CheckoutEvent.OnSelectAddress)
        val combined = Single.zip(locationRepository.observeUser(), checkoutConfigUseCase.fetchCart()) { user: AppUser, prices: Any -> user to prices as CartPriceDetails }
        schedulerCall.applySchedulers(combined)
            .subscribe({ (user, cartPriceDetails) ->
                val addresses = user.shippingAddresses.map(::toCheckoutAddress)
                val selected = addresses.firstOrNull { it.id == addressId } ?: state.selectedDeliveryAddress
                handleEvent(
                    CheckoutEvent.OnAddressSelected(
                        addresses, state.availableDeliveryDays, selected, cartPriceDetails,
                        state.availablePaymentMethods ?: listOf(state.selectedPaymentMethod), state.selectedDeliveryDay,
                        state.selectedDeliveryInterval, state.selectedShippingType, state.selectedPaymentMethod
                    )
                )
            }, CheckoutErrorHandler(this))
            .addTo(compositeDisposable)
    }

    /** The checkout's model of [address]: in the delivery zone when the current location's store serves it. */
    private fun toCheckoutAddress(address: AppShippingAddress) =
        address.toUIModel().copy(isInDeliveryZone = address.store?.storeCode == defaultLocation?.availableStore?.storeCode)

    /** Hands [sideEffect] to the screen. */
    fun postSideEffect(sideEffect: CheckoutSideEffect) {
        sideEffectLiveData.value = sideEffect
    }

    init {
        val bundle = Bundle()
        bundle.putString("currency", "EGP")
        tracker.analytics.logEvent("begin_checkout", bundle)
    }

    fun loadCheckoutData(data: AppTempCheckoutData) {
        // The customer (with the saved addresses) and the cart's totals are both loaded before the
        // checkout data is handed to the machine; the first failure ends the load.
        val user = locationRepository.observeUser().cache()
        // The delivery step comes first: the cart's totals are read once it carries the address and delivery method.
        val prices = user.flatMapCompletable { selectDeliveryMethod(data, it) }.andThen(checkoutConfigUseCase.fetchCart())
        // The delivery days the saved district offers.
        val days = deliveryOptionsUseCase.offerProvider.fetchDistrictOffers() as Single<Any>
        // The payment methods the server offers for the cart.
        val methods = deliveryOptionsUseCase.wishlistProvider.fetchWishlist() as Single<Any>
        val combined = Single.zip(user, prices, days, methods) { loadedUser: AppUser, loadedPrices: Any, loadedDays: Any, loadedMethods: Any ->
            Triple(loadedUser, loadedPrices as CartPriceDetails, loadedDays as List<AppDeliveryDay> to loadedMethods as List<AppAvailablePaymentMethod>)
        }
        schedulerCall.applySchedulers(combined)
            .doOnSubscribe(LoadCheckoutDataConsumer(this))
            .subscribe({ (loadedUser, cartPriceDetails, daysAndMethods) -> onCheckoutDataLoaded(data, loadedUser, cartPriceDetails, daysAndMethods.first, daysAndMethods.second) }, ErrorListener(this))
            .addTo(compositeDisposable)
    }

    /**
     * The delivery step: the address the checkout opens with (as [onCheckoutDataLoaded] picks it) is set on the cart, and
     * the first delivery method the cart then offers is selected, so the cart's totals carry its delivery fee.
     */
    private fun selectDeliveryMethod(data: AppTempCheckoutData, user: AppUser): Completable {
        val addresses = user.shippingAddresses
        val address = addresses.firstOrNull { it.id == data.shippingAddressId } ?: addresses.firstOrNull { it.defaultShipping == true }
            ?: addresses.firstOrNull() ?: return Completable.complete()
        return (deliveryOptionsUseCase.ratingProvider.fetchRating(address.id) as Single<List<AppAvailableDeliveryMethod>>)
            .flatMapCompletable { methods -> methods.firstOrNull()?.let(deliveryOptionsUseCase.sessionProvider::selectShippingMethod) ?: Completable.complete() }
    }

    private fun onCheckoutDataLoaded(data: AppTempCheckoutData, user: AppUser, cartPriceDetails: CartPriceDetails, deliveryDays: List<AppDeliveryDay>, paymentMethods: List<AppAvailablePaymentMethod>) {
        val addresses = data.availableAddresses ?: user.shippingAddresses.map(::toCheckoutAddress)
        // The requested address, else the default shipping address, else the first one; a
        // customer without addresses cannot check out.
        val selectedAddress = addresses.firstOrNull { it.id == data.shippingAddressId }
            ?: addresses.firstOrNull { it.defaultShipping == true }
            ?: addresses.firstOrNull()
        if (selectedAddress == null) {
            handleEvent(CheckoutEvent.OnFailedToLoadCheckoutData(AppUtils.mapToErrorState(IllegalStateException("No delivery address"))))
            return
        }
        val paymentMethod = data.selectedPaymentMethod ?: CASH_ON_DELIVERY
        val deliveryTime = data.selectedDeliveryTime ?: DeliveryTime.ASAP
        // ASAP is the first interval of the first available day, as the screen's ASAP choice takes it.
        val asapDay = deliveryDays.firstOrNull { it.intervals.isNotEmpty() }.takeIf { deliveryTime == DeliveryTime.ASAP }
        handleEvent(
            CheckoutEvent.OnCheckoutDataLoaded(
                addresses = addresses,
                deliveryOptions = deliveryDays,
                greenBoxEnabled = false,
                storeCreditEnabled = (cartPriceDetails.storeCreditApplied ?: 0.0) > 0.0,
                selectedDeliveryAddress = selectedAddress,
                cartPriceDetails = cartPriceDetails,
                availablePaymentMethods = paymentMethods,
                selectedPaymentMethod = paymentMethod,
                selectedDay = data.selectedDeliveryDay ?: asapDay,
                selectedInterval = data.selectedDeliveryInterval ?: asapDay?.intervals?.first(),
                deliveryTime = deliveryTime,
                user = user,
                installments = null,
                installmentPlans = null,
                vouchers = AppUtils.toImmutableSet(emptyList()),
                substitutionPreference = SubstitutionPreference.NotifyMe,
                deliveryExpanded = true,
                paymentExpanded = true,
                hasNonGroceryItems = (cartPriceDetails.nonGroceryAmount ?: 0.0) > 0.0,
                hasGroceryItems = (cartPriceDetails.groceryAmount ?: 0.0) > 0.0,
                isGreenBoxSupported = false,
                points = listOf(user.appPoints),
                savedPaymentCards = null
            )
        )
        // The vouchers the cart can take.
        launchCollect(cartSource(), CheckoutEventHandler(this, 14))
    }

    /** Sets [paymentMethod] on the cart; the cart's new totals come back with it. */
    fun selectPaymentMethod(paymentMethod: AppAvailablePaymentMethod) {
        schedulerCall.applySchedulers(addressUseCase.fetchInstallments(paymentMethod))
            .doOnSubscribe(PaymentMethodSelectionConsumer(this, paymentMethod))
            .subscribe(PaymentMethodSelectedConsumer(this)) { onFailed(it, CheckoutEvent::OnSelectingPaymentMethodFailed) }
            .addTo(compositeDisposable)
    }

    /** Books the delivery [interval] of [day] on the cart. */
    fun selectDeliveryTime(deliveryTime: DeliveryTime, interval: AppDeliveryInterval, day: AppDeliveryDay) {
        schedulerCall.applySchedulers(couponUseCase.fetchDeliveryIntervals(interval.id, day.date).toSingleDefault(Unit))
            .doOnSubscribe(DeliveryTimeSelectedListener(this, deliveryTime, interval, day))
            .subscribe({ handleEvent(CheckoutEvent.OnDeliveryTimeSelected(deliveryTime, interval, day)) }, { onFailed(it, CheckoutEvent::OnSelectingDeliveryTimeFailed) })
            .addTo(compositeDisposable)
    }

    private fun onFailed(error: Throwable, event: (ErrorInfo) -> CheckoutEvent) {
        handleEvent(event(AppUtils.mapToErrorState(error)))
    }

    fun updatePaymentMethods(cartPriceDetails: CartPriceDetails) {
        val state = checkoutState
        if (state is CheckoutState.CheckoutDataLoaded) {
            val total = cartPriceDetails.grandTotal
            val paymentMethod = state.selectedPaymentMethod
            // Only an exact grand total of 0.0 switches to the "free" method; when "free" is
            // already selected, the current method stays.
            if (total == 0.0 && paymentMethod.code != "free") {
                selectPaymentMethod(AppAvailablePaymentMethod("free", "", 0.0f))
            }
        }
    }

    override fun onCancel(requestParamsMap: Map<String, Any>?, fortResponseMap: Map<String, Any>?) {
        Log.d("Cancelled ", fortResponseMap.toString())
        Log.d("FortSDK failure", fortResponseMap.toString())
        // Cancel and failure both report OnPlaceOrderFailed with a null message, so the state
        // alone cannot tell them apart.
        handleEvent(CheckoutEvent.OnPlaceOrderFailed(AppError(null, 0)))
    }

    override fun onFailure(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>) {
        Log.d("Failure ", fortResponseMap.toString())
        Log.d("FortSDK failure", fortResponseMap.toString())
        handleEvent(CheckoutEvent.OnPlaceOrderFailed(AppError(null, 0)))
    }

    override fun onSuccess(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>) {
        val state = checkoutState
        // LannoTix success is acted on only while Submitting; a callback arriving in any other
        // state is dropped without a lookup.
        if (state is CheckoutState.Submitting) {
            // The response value is cast straight to String, so a missing or non-string
            // merchant_reference throws here instead of reaching the error consumer.
            val merchantReference = fortResponseMap["merchant_reference"] as String
            val request = RequestBuilder(orderRepository.api.client, CustomerOrdersByMerchantReferenceQuery(merchantReference))
            val order = ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(request))
                .map(ResponseMapper.stringListMapper)
                .retry(3)
            schedulerCall.applySchedulers(order)
                .subscribe({ onOrderPlaced(it as List<String?>) }, { onFailed(it, CheckoutEvent::OnPlaceOrderFailed) })
                .addTo(compositeDisposable)
        }
    }

    /**
     * The order is placed: the placed cart's quantities and stored id are dropped (as after Accept's web page), so the next
     * cart call gets a new open cart; then the machine is told.
     */
    private fun onOrderPlaced(orders: List<String?>) {
        CartStore.clearQuantities()
        cartRepository.preferences.remove2("preferences.current_user_cart_id_1")
        handleEvent(CheckoutEvent.OnOrderPlacedSuccessfully(orders, false, false))
    }

    fun applyCoupon(couponCode: String) {
        // The cart's new totals come back with the applied code; a refused code reaches the machine with the server's
        // message (the app's error mapping, as launchCollect's).
        val source = couponRepository.checkPromoCode(couponCode).map { it.applyCouponToCart!!.cart.cartPriceFragment.mapToSummary() as Any }
        schedulerCall.applySchedulers(source)
            .doOnSubscribe(ApplyingPromoCodeConsumer(this))
            .subscribe(PromoCodeAppliedConsumer(this)) { ApolloExceptionHandler(CheckoutEventHandler(this, 18)).handleException(EmptyCoroutineContext, it) }
            .addTo(compositeDisposable)
    }

    /** Redeems [points] on the cart; the cart's new totals and the customer come back to the machine. */
    fun applyLoyaltyPoints(points: Int) {
        val request = RequestBuilder(couponRepository.api.client, ApplyLoyaltyPointsMutation(cartRepository.currentToken(), points)).apply { mode = 2 }
        val applied = ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(request))
            .map { checkMutationResponse(it).applyLoyaltyPoints!!.cartPriceFragment.mapToSummary() }
        val combined = Single.zip(applied, locationRepository.observeUser()) { prices: CartPriceDetails, user: AppUser -> prices to user }
        schedulerCall.applySchedulers(combined)
            .doOnSubscribe { handleEvent(CheckoutEvent.OnApplyLoyaltyPoints) }
            .subscribe(LoyaltyPointsAppliedConsumer(this)) { onFailed(it, CheckoutEvent::OnApplyLoyaltyPointsFailed) }
            .addTo(compositeDisposable)
    }

    /**
     * Sets what the shop does about missing items on the cart: the picked choice shows at once; the server's answer
     * confirms it (CheckoutEventHandler 20) or reports the error (1).
     */
    fun updateContactPreference(preference: SubstitutionPreference) {
        val contactPreference = when (preference) {
            SubstitutionPreference.NotifyMe -> ContactPreference.NOTIFY_ME_IN_APP
            SubstitutionPreference.CallMe -> ContactPreference.CALL_ME
        }
        val repository = preferenceRepository.component
        val call = RequestBuilder(repository.api.client, SetSubstitutionPreferencesOnCartMutation(repository.tokenStore.cartId, contactPreference))
        call.mode = 2
        handleEvent(CheckoutEvent.OnSelectingSubstitutionPreference(preference))
        schedulerCall.applySchedulers(ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(call)))
            .subscribe({ CheckoutEventHandler(this, 20)(preference) }, ApolloErrorReporter(CheckoutEventHandler(this, 1)))
            .addTo(compositeDisposable)
    }

    /** The voucher sheet's code goes to the server ([applyCoupon]); every other event to the machine. */
    override fun handleEvent(event: Any) {
        if (event is CheckoutEvent.OnApplyingPromoCode) applyCoupon(event.promoCode) else super.handleEvent(event)
    }

    fun onPaymentException(e: Exception) {
        Log.d("Checkout Fragment", "LannoTix Exception during payment")
        handleEvent(CheckoutEvent.OnPlaceOrderFailed(AppError(e.message, 0)))
    }

    /**
     * The place-order button: a card payment ("robusta_lannotix_cc") first asks which of the customer's saved cards to
     * pay with (the screen opens the saved-card sheet on ShowSavedPaymentCards); Accept's card, premium and valU open its
     * web page; any other method places the order.
     */
    private fun submitOrder() {
        val state = checkoutState as? CheckoutState.CheckoutDataLoaded
        // Accept's card, premium and valU methods are paid on Accept's web page (verifyPhoneNumber).
        val code = state?.selectedPaymentMethod?.code.orEmpty()
        if (code == PaymentMethod.ACCEPT_CREDIT_CARD.code || code.contains("accept_premium", false) || code.contains("robusta_accept_valu", false)) return verifyPhoneNumber()
        if (state == null || !state.selectedPaymentMethod.code.contains("robusta_lannotix_cc", false)) return placeOrder()
        viewModelScope.launch {
            val cards = runCatching { GlobalContext.get().get<MySavedCardsRepository>().observeSavedCards().first() }.getOrElse { emptyList() }
            postSideEffect(CheckoutSideEffect.ShowSavedPaymentCards(cards))
        }
    }

    /**
     * Pays for the cart with the saved [card]: the selected address and the order source are set on the cart, the SDK
     * token and the cart's merchant reference are fetched, and the request with the card's token goes to the screen,
     * which hands it to the gateway. Its answer comes back through [onSuccess] / [onFailure].
     */
    fun payWithSavedCard(card: AppSavedPaymentCard) = payByCard(card.tokenName) { stateLiveData.value = FortRequestPayload(it) }

    /** Payment requests for the new-card screen, whose pay button sends them with the card typed there. */
    val paymentLiveData = MutableLiveData<Any>()

    /** The new-card screen's pay button: pays as [payWithSavedCard] does, with the card typed on that screen. */
    fun onSubmitButtonClicked() = payByCard(null) { paymentLiveData.value = FortRequestPayloadAlt(it) }

    /** The new-card screen's card icon (where the CVV is), logged. */
    fun onCvvInfoClicked() = logInfo(Const.CHECKOUT_ACTION_DATA, "cvv_info")

    private fun payByCard(tokenName: String?, post: (FortRequest) -> Unit) {
        val state = checkoutState as? CheckoutState.CheckoutDataLoaded ?: return
        tracker.logAddPaymentInfo(state.selectedPaymentMethod.title)
        val address = (deliveryOptionsUseCase.ratingProvider.fetchRating(state.selectedDeliveryAddress.id!!) as Single<Any>).ignoreElement()
        val source = address.andThen(paymentMethodUseCase.loadHistory()).andThen(contactUseCase.createSession())
        schedulerCall.applySchedulers(source)
            .doOnSubscribe(PlaceOrderClickListener(this))
            .subscribe({ session ->
                val (sdkToken, merchantReference) = session as Pair<String, String>
                val request = FortRequest().apply { setShowResponsePage(true) }
                request.requestMap = buildFortRequestParams(sdkToken, merchantReference, state.user.emailAddress, tokenName)
                post(request)
            }, { onFailed(it, CheckoutEvent::OnPlaceOrderFailed) })
            .addTo(compositeDisposable)
    }

    /**
     * Pays on Accept's web page: the selected address and the order source are set on the cart, then the cart's
     * payment page for the customer's phone number is fetched, and PendingGatewayConsumer hands it to the screen.
     */
    fun verifyPhoneNumber() {
        val state = checkoutState as? CheckoutState.CheckoutDataLoaded ?: return
        tracker.logAddPaymentInfo(state.selectedPaymentMethod.title)
        val address = (deliveryOptionsUseCase.ratingProvider.fetchRating(state.selectedDeliveryAddress.id!!) as Single<Any>).ignoreElement()
        val verification = address.andThen(paymentMethodUseCase.loadHistory()).andThen(phoneUseCase.verifyPhoneNumber(state.user.phoneNumber))
        schedulerCall.applySchedulers(verification)
            .doOnSubscribe(PlaceOrderClickRelay(this))
            .subscribe(PendingGatewayConsumer(this, state.selectedPaymentMethod)) { onFailed(it, CheckoutEvent::OnPlaceOrderFailed) }
            .addTo(compositeDisposable)
    }

    fun placeOrder() {
        val state = checkoutState
        if (state is CheckoutState.CheckoutDataLoaded) {
            tracker.logAddPaymentInfo(state.selectedPaymentMethod.title)
            // The order source is set on the cart first; andThen places the order only after it
            // completes. The cart id and client are read at call time.
            val validation = paymentMethodUseCase.loadHistory()
            val cartId = cartRepository.currentToken()
            val request = RequestBuilder(couponRepository.api.client, PlaceOrderMutation(cartId))
            request.mode = 2
            val placeOrder = ComposeHelpers.wrapWithDefaults(ComposeHelpers.toIoFlow(request))
                .map(ResponseMapper.nameListMapper)
            // The selected address becomes the cart's shipping and billing address before the order source is set.
            val address = (deliveryOptionsUseCase.ratingProvider.fetchRating(state.selectedDeliveryAddress.id!!) as Single<Any>).ignoreElement()
            val source = address.andThen(validation).andThen(placeOrder)
            schedulerCall.applySchedulers(source)
                .doOnSubscribe(PlaceOrderClickHandler(this))
                .subscribe({ onOrderPlaced(it as List<String?>) }, { onFailed(it, CheckoutEvent::OnPlaceOrderFailed) })
                .addTo(compositeDisposable)
        }
    }

    fun loadCheckout() {
        val state = checkoutState
        // Loading starts only from UnInitialized or after a failed load, so repeat calls while
        // loading or once loaded are ignored, and a retry after failure is allowed.
        if (state !is CheckoutState.FailedToLoadCheckoutData && state != CheckoutState.UnInitialized) {
            return
        }
        // useDefaultAddress is always true, so the request carries the default address id, or null
        // when no default location is stored.
        val data = if (useDefaultAddress) {
            AppTempCheckoutData(defaultLocation?.defaultAddressId)
        } else {
            AppTempCheckoutData()
        }
        // A stored cashier referral code is applied to the cart first; the checkout data loads after.
        viewModelScope.launch { CheckoutLoadCoroutine(this@CheckoutViewModel, data) }
    }

    fun saveDeliveryAddress(address: UIDeliveryAddress?) {
        val model = address?.toModel() ?: return
        // A null address returns before this point; a present address without a region throws on
        // these !! accesses.
        val regionId = model.region!!.id
        val regionName = model.region!!.name
        val regionCode = model.region!!.code
        val cityId = model.city?.id
        val cityCode = model.city?.code
        val cityName = model.city?.name
        val districtId = model.district?.id
        val districtName = model.district?.name
        val districtCode = model.district?.code
        val building = model.building
        val store = model.store
        // Coordinates come from the attached store, so both are null when the address has no
        // store.
        val latitude = model.store?.latitude
        val longitude = model.store?.longitude
        val street = model.street
        val addressId = model.id
        // DefaultLocation takes these values positionally; the argument order must match its
        // constructor.
        deliveryAddressSelector.setDefaultLocation(
            DefaultLocation(
                regionId,
                regionCode,
                regionName,
                cityId,
                cityCode,
                cityName,
                districtId,
                districtCode,
                districtName,
                addressId,
                store,
                street,
                building,
                latitude,
                longitude
            )
        )
    }

    // Left empty; loading feedback comes from the machine's states.
    override fun startLoading() {}

    companion object {
        /** The payment method a checkout starts with until the customer picks another. */
        private val CASH_ON_DELIVERY = AppAvailablePaymentMethod("cashondelivery", "Cash on delivery", 0.0f)

        /** The payment consumers' name for [buildAuthorizationRequest]. */
        @JvmStatic
        fun buildFortRequestParams(sdkToken: String?, merchantReference: String?, customerEmail: String?, tokenName: String?) =
            buildAuthorizationRequest(sdkToken, merchantReference, customerEmail, tokenName)

        /** Builds the LannoTix authorization request parameters. */
        @JvmStatic
        fun buildAuthorizationRequest(
            sdkToken: String?,
            merchantReference: String?,
            customerEmail: String?,
            tokenName: String?
        ): HashMap<String, String?> {
            val request = HashMap<String, String?>()
            request["command"] = "AUTHORIZATION"
            request["customer_email"] = customerEmail
            // Uses the same currency as the begin_checkout event.
            request["currency"] = "EGP"
            // 1.0f times 100 gives 100, sent as the string "100".
            request["amount"] = (1.0f * 100).toInt().toString()
            request["language"] = getLanguageCode()
            request["recurring_mode"] = "UNSCHEDULED"
            // Draws 15 characters, with repetition, from the 62 letters and digits; a new value is
            // produced on every call.
            request["agreement_id"] = (1..15)
                .map { "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".random(Random) }
                .joinToString("")
            request["merchant_reference"] = merchantReference
            request["sdk_token"] = sdkToken
            // The key is added only for a non-null token name; the other entries are always
            // present, even when their value is null.
            if (tokenName != null) {
                request["token_name"] = tokenName
            }
            return request
        }
    }
}

/** Recomputes the payment method from [cartPriceDetails]: the consumers' name for [CheckoutViewModel.updatePaymentMethods]. */
fun updatePaymentForCartPrice(viewModel: CheckoutViewModel, cartPriceDetails: CartPriceDetails) =
    viewModel.updatePaymentMethods(cartPriceDetails)
