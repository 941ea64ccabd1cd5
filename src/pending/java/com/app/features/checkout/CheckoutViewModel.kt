package com.app.features.checkout

import analytics.AppTracker
import analytics.FirebaseAppTracker
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.viewmodel.BaseViewModel
import base.subscribeRequest
import callbacks.CheckoutCallback
import callbacks.TrackerProvider
import calls.GraphQlCall
import cart.CartManager
import com.app.core.models.AppAvailablePaymentMethod
import com.app.core.models.AppUser
import com.app.core.models.DefaultLocation
import com.app.features.checkout.models.AppTempCheckoutData
import com.app.features.checkout.models.UIDeliveryAddress
import com.app.features.checkout.models.toModel
import com.lannotix.fortpaymentsdk.callbacks.FortInterfaces
import com.lannotix.fortpaymentsdk.callbacks.LannoTixCallback
import combiners.CheckoutCombiner
import painter.FunctionConsumer
import data.AddressDataSource
import data.CartRepository
import data.FlowFactory
import data.LocationDataRepository
import data.StoreRepository
import definitions.CheckoutGraphDefinition
import errors.CheckoutError
import eventbus.EventSubscriptions
import events.CrashReporter
import extensions.logAppEvent
import extensions.toRxSingle
import flowops.asResultFlow
import functional.ValueFunction
import functions.CheckoutFunction
import functions.OrderFunction
import com.tinder.StateMachine.Graph as StateGraph
import statemachine.MachineBuilder as StateGraphBuilder
import graphql.CustomerAddressesQuery
import graphql.DeliveryDaysQuery
import graphql.OrderByReferenceQuery
import graphql.PaymentMethodsQuery
import app.graphql.PlaceOrderMutation
import graphql.ShippingMethodsQuery
import graphql.UpdateContactPreferenceMutation
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import listeners.CheckoutListener
import loaders.CheckoutLoader
import app.response.CartPriceDetails
import app.data.providers.ResponseMappers
import preferences.ContactMethod
import repository.AddressesCallable
import repository.CartEventsBus
import repository.CartStateRepository
import repository.DefaultLocationRepository
import repository.DeliveryAddressSelector
import repository.OrderMapper
import repository.OrderRepository
import repository.PaymentMethodsMapper
import app.garvorio.UserRepository
import results.ResultHandler
import rxcalls.RxCalls
import rxutils.RxUtils
import session.SessionManager
import sources.ResultSource
import state.AddressLookup
import state.AddressMapper
import state.StateHolder
import steps.CheckoutStep
import types.ContactPreference
import usecase.AddressListUseCase
import usecase.AddressUseCase
import usecase.AnalyticsUseCase
import usecase.CartPaymentData
import usecase.CartPriceUseCase
import usecase.CartSource
import usecase.CheckoutConfigUseCase
import usecase.CheckoutDataUseCase
import usecase.CheckoutFunctions
import usecase.ContactUseCase
import usecase.CouponUseCase
import usecase.DeliveryOptionsUseCase
import usecase.FreeOrderUseCase
import usecase.OrderUseCase
import usecase.PaymentMethodUseCase
import usecase.PhoneUseCase
import usecase.PickupUseCase
import usecase.PreferenceRepository
import usecase.PreferenceUseCase
import usecase.RegionUseCase
import usecase.ShippingUseCase
import usecase.StoreUseCase
import usecase.TimeSlotUseCase
import usecase.VoucherUseCase
import usecase.WalletUseCase
import utils.AddressAction
import utils.LocaleUtils
import zippers.CheckoutZipper
import kotlin.random.Random

class CheckoutViewModel(
    val couponRepository: CartRepository,
    val cartRepository: CartManager,
    crashReporter: CrashReporter,
    val deliveryAddressSelector: DeliveryAddressSelector,
    defaultLocationRepository: DefaultLocationRepository,
    val couponUseCase: CouponUseCase,
    val addressUseCase: AddressUseCase,
    val deliveryOptionsUseCase: DeliveryOptionsUseCase,
    shippingUseCase: ShippingUseCase,
    val preferenceUseCase: PreferenceUseCase,
    val paymentMethodUseCase: PaymentMethodUseCase,
    val contactUseCase: ContactUseCase,
    val orderUseCase: OrderUseCase,
    val storeUseCase: StoreUseCase,
    val voucherUseCase: VoucherUseCase,
    val walletUseCase: WalletUseCase,
    val freeOrderUseCase: FreeOrderUseCase,
    val pickupUseCase: PickupUseCase,
    val cartPriceUseCase: CartPriceUseCase,
    val checkoutDataUseCase: CheckoutDataUseCase,
    val addressListUseCase: AddressListUseCase,
    val regionUseCase: RegionUseCase,
    val analyticsUseCase: AnalyticsUseCase,
    val orderRepository: OrderRepository,
    val timeSlotUseCase: TimeSlotUseCase,
    val phoneUseCase: PhoneUseCase,
    val locationRepository: LocationDataRepository,
    val storeRepository: StoreRepository,
    val addressDataSource: AddressDataSource,
    userRepository: UserRepository,
    cartStateRepository: CartStateRepository,
    cartEventsBus: CartEventsBus,
    appTracker: AppTracker,
    val checkoutConfigUseCase: CheckoutConfigUseCase,
    val sessionManager: SessionManager,
    val cartSource: CartSource,
    val preferenceRepository: PreferenceRepository
) : BaseViewModel(userRepository, cartStateRepository, cartEventsBus, crashReporter, appTracker), LannoTixCallback,
    FortInterfaces.OnTnxProcessed {

    var paymentStarted: Boolean = false

    val stateHolder: StateHolder = run {
        val builder = StateGraphBuilder()
        CheckoutGraphDefinition(3).invoke(builder)
        // Throws IllegalStateException if the graph definition sets no initial state. toMap and
        // toList copy the builder's collections into the graph.
        val initialState = requireNotNull(builder.initialState)
        StateHolder(
            StateGraph(initialState, builder.stateDefinitions.toMap(), builder.transitionListeners.toList())
        )
    }

    val tracker: AppTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED, TrackerProvider())

    val defaultLocation: DefaultLocation? = defaultLocationRepository.preferences.getDefaultLocation()
    val useDefaultAddress = true

    val promoCodeState = MutableLiveData<PromoCodeState>(PromoCodeState.Input)
    val sharedEvents = MutableSharedFlow<Any>()

    init {
        // The cast throws ClassCastException if the injected tracker is not a FirebaseAppTracker.
        val firebaseTracker = appTracker as FirebaseAppTracker
        // The items are copied into an ArrayList because putParcelableArrayList accepts only that
        // type.
        val items = ArrayList<Bundle>()
        items.addAll(firebaseTracker.items)
        val bundle = Bundle()
        bundle.putParcelableArrayList("items", items)
        bundle.putString("currency", "EGP")
        firebaseTracker.firebaseAnalytics.logEvent("begin_checkout", bundle)
        appTracker.logAppEvent("fb_mobile_initiated_checkout")
        // The subscription is added to compositeDisposable so it ends together with this view
        // model's other streams.
        EventSubscriptions.subscribe(CheckoutListener(this, 14), crashReporter)
            .addTo(compositeDisposable)
    }

    fun loadCheckoutData(data: AppTempCheckoutData) {
        val shippingAddressId = data.shippingAddressId
        val selectedPaymentMethod = data.selectedPaymentMethod
        val selectedDeliveryDay = data.selectedDeliveryDay
        val selectedDeliveryInterval = data.selectedDeliveryInterval
        val selectedShippingMethod = data.selectedShippingMethod
        val useCase = checkoutDataUseCase
        val cartValidation = useCase.cartValidator.validate()
        val location = useCase.locationRepository.preferences.getDefaultLocation()
        // Cached addresses and the network address list are both loaded and merged before the
        // default location is applied.
        val addresses = Single.zip(
            Single.fromCallable(AddressesCallable(useCase.addressCache, 0)),
            useCase.addressRepository.getAddresses().toRxSingle(),
            CheckoutFunctions.mergeAddresses
        ).map(AddressMapper(17, useCase, location))
        val deliveryOptions = addresses
            .flatMap(
                CheckoutLoader(
                    useCase,
                    selectedDeliveryDay,
                    selectedDeliveryInterval,
                    selectedShippingMethod,
                    shippingAddressId,
                    2
                )
            )
            .flatMap(CheckoutFunction(useCase, 15))
        val shippingOptions = useCase.deliveryOptionsRepository.getDeliveryOptions()
        val paymentMethodsClient = useCase.paymentMethodsUseCase.repository.apiService.clientHolder.get()
        val paymentMethods = RxUtils.firstOrError(RxCalls.toFlowable(GraphQlCall(paymentMethodsClient, PaymentMethodsQuery())))
            .map(ResponseMappers.paymentMethods)
            .map(PaymentMethodsMapper)
        val shippingMethodsClient = useCase.shippingMethodsUseCase.repository.api.clientHolder.get()
        val shippingMethods = RxUtils.firstOrError(RxCalls.toFlowable(GraphQlCall(shippingMethodsClient, ShippingMethodsQuery())))
            .map(ResponseMappers.shippingMethods)
            .map(CheckoutFunctions.toShippingMethods)
        val deliveryDaysClient = useCase.deliveryDaysUseCase.repository.api.clientHolder.get()
        val deliveryDays = RxUtils.firstOrError(RxCalls.toFlowable(GraphQlCall(deliveryDaysClient, DeliveryDaysQuery())))
            .map(ResponseMappers.deliveryDays)
        val checkoutData = Single.zip(
            deliveryOptions,
            shippingOptions,
            paymentMethods,
            shippingMethods,
            deliveryDays,
            CheckoutZipper(3)
        ).flatMap(CheckoutStep(useCase, selectedDeliveryInterval, selectedPaymentMethod, 24))
        // Cart validation must complete before any checkout-data source is subscribed; a
        // validation error ends the load without those requests.
        val validatedCheckoutData = cartValidation.andThen(checkoutData)
        val customerAddressesClient = addressListUseCase.repository.api.clientHolder.get()
        val customerAddresses = RxUtils.firstOrError(RxCalls.toFlowable(GraphQlCall(customerAddressesClient, CustomerAddressesQuery())))
            .map(ResponseMappers.customerAddresses)
            .map(CheckoutFunctions.toCustomerAddresses)
        val cart = cartSource.load().toRxSingle()
        // zip emits only when all three sources succeed; the first failure goes to the
        // CheckoutCallback consumer and cancels the rest.
        val combined = Single.zip(validatedCheckoutData, customerAddresses, cart, CheckoutCombiner(3))
        schedulerProvider.applySchedulers(combined)
            .doOnSubscribe(CheckoutLoadingHandler(this))
            .subscribe(CheckoutLoadedHandler(this, data), FunctionConsumer(CheckoutCallback(this, 7)))
            .addTo(compositeDisposable)
    }

    fun updatePaymentMethods(cartPriceDetails: CartPriceDetails) {
        val state = stateHolder.state as CheckoutState
        if (state is CheckoutState.CheckoutDataLoaded) {
            val useCase = cartPriceUseCase
            val total = cartPriceDetails.grandTotal
            val paymentMethod = state.selectedPaymentMethod
            // Only an exact grand total of 0.0 switches to the "free" method; any positive total,
            // however small, reloads the full method list.
            val source: Single<CartPaymentData> = if (total == 0.0) {
                // When "free" is already selected, the current method is emitted without calling
                // the selector.
                if (paymentMethod?.code == "free") {
                    Single.just(CartPaymentData(cartPriceDetails, emptyList(), paymentMethod))
                } else {
                    val freeMethod = AppAvailablePaymentMethod("free", "", 0.0f)
                    val selectedMethod = AppAvailablePaymentMethod("free", "", 0.0f)
                    useCase.paymentMethodSelector.select(selectedMethod)
                        .flatMap(ValueFunction(freeMethod, 20))
                }
            } else {
                useCase.paymentMethodsRepository.getPaymentMethods()
                    .flatMap(CheckoutStep(paymentMethod, cartPriceDetails, useCase, 25))
            }
            schedulerProvider.applySchedulers(source)
                .doOnSubscribe(PaymentMethodsLoadingHandler(this))
                .subscribe(PaymentMethodsLoadedHandler(this), PaymentMethodsErrorHandler(this))
                .addTo(compositeDisposable)
        }
    }

    override fun provideStateHolder(): StateHolder {
        return stateHolder
    }

    override fun onCancel(requestParamsMap: Map<String, Any>?, fortResponseMap: Map<String, Any>?) {
        macros().log("Cancelled ", fortResponseMap.toString())
        macros().log("FortSDK failure", fortResponseMap.toString())
        // Cancel and failure both report OnPlaceOrderFailed with a null message, so the state
        // alone cannot tell them apart.
        updateStateWith(CheckoutEvent.OnPlaceOrderFailed(CheckoutError(null, 0)))
    }

    override fun onFailure(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>) {
        macros().log("Failure ", fortResponseMap.toString())
        macros().log("FortSDK failure", fortResponseMap.toString())
        updateStateWith(CheckoutEvent.OnPlaceOrderFailed(CheckoutError(null, 0)))
    }

    override fun onSuccess(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>) {
        val state = stateHolder.state as CheckoutState
        // LannoTix success is acted on only while Submitting; a callback arriving in any other
        // state is dropped without a lookup.
        if (state is CheckoutState.Submitting) {
            // The response value is cast straight to String, so a missing or non-string
            // merchant_reference throws here instead of reaching the error consumer.
            val merchantReference = fortResponseMap["merchant_reference"] as String
            val client = orderRepository.repository.api.clientHolder.get()
            val order = RxUtils.firstOrError(RxCalls.toFlowable(GraphQlCall(client, OrderByReferenceQuery(merchantReference))))
                .map(ResponseMappers.order)
                .flatMap(OrderMapper)
                .retry()
                .doOnSuccess(PaymentVerifiedHandler(this, fortResponseMap, state))
            schedulerProvider.applySchedulers(order)
                .subscribe(OrderConfirmedHandler(this, state), FunctionConsumer(CheckoutCallback(this, 15)))
                .addTo(compositeDisposable)
        }
    }

    fun applyCoupon(couponCode: String) {
        val source = couponRepository.applyCoupon(couponCode)
        schedulerProvider.applySchedulers(source)
            .doOnSubscribe(CouponLoadingHandler(this))
            .subscribe(CouponAppliedHandler(this), FunctionConsumer(CheckoutCallback(this, 18)))
            .addTo(compositeDisposable)
    }

    fun onPaymentException(e: Exception) {
        macros().log("Checkout Fragment", "LannoTix Exception during payment")
        macros().reportNonFatal(e)
        updateStateWith(CheckoutEvent.OnPlaceOrderFailed(CheckoutError(e.message, 0)))
    }

    fun updateContactPreference(selectedContactMethod: ContactMethod) {
        // The when is exhaustive over the two contact methods, so a new ContactMethod value fails
        // compilation until it is mapped here.
        val contactPreference = when (selectedContactMethod) {
            ContactMethod.IN_APP_NOTIFICATION -> ContactPreference.NOTIFY_ME_IN_APP
            ContactMethod.CALL -> ContactPreference.CALL_ME
        }
        val repository = preferenceRepository.cartRepository
        val cartId = repository.cartSession.requireCartId()
        val client = repository.api.clientHolder.get()
        val call = GraphQlCall(client, UpdateContactPreferenceMutation(cartId, contactPreference))
        call.fetchMode = 2
        val resultSource = ResultSource(call.toFlow().asResultFlow(), 7)
        subscribeRequest(
            FlowFactory(resultSource, 29),
            CheckoutCallback(this, 20),
            CheckoutCallback(this, 1),
            ResultHandler(3, this, selectedContactMethod)
        )
    }

    fun verifyPhoneNumber() {
        val state = stateHolder.state as CheckoutState
        if (state is CheckoutState.CheckoutDataLoaded) {
            val paymentMethod = state.selectedPaymentMethod
            (tracker as FirebaseAppTracker).logAddPaymentInfo(paymentMethod.title)
            val validation = paymentMethodUseCase.prepare()
            val user = phoneUseCase.userRepository.userStore.get() as AppUser?
            val phoneNumber = user?.phoneNumber
            // The !! runs when this method is called, not on subscription, so a missing user or
            // phone number throws here instead of reaching the error consumer. andThen starts
            // verification only after prepare() completes.
            val verification = validation.andThen(phoneUseCase.verify(phoneNumber!!))
            schedulerProvider.applySchedulers(verification)
                .doOnSubscribe(PhoneVerificationLoadingHandler(this))
                .subscribe(PhoneVerifiedHandler(this, paymentMethod), FunctionConsumer(CheckoutCallback(this, 11)))
                .addTo(compositeDisposable)
        }
    }

    fun placeOrder() {
        val state = stateHolder.state as CheckoutState
        if (state is CheckoutState.CheckoutDataLoaded) {
            (tracker as FirebaseAppTracker).logAddPaymentInfo(state.selectedPaymentMethod.title)
            val validation = paymentMethodUseCase.prepare()
            val repository = preferenceUseCase.cartRepository
            val cartId = repository.cartSession.requireCartId()
            val client = repository.api.clientHolder.get()
            val call = GraphQlCall(client, PlaceOrderMutation(cartId))
            call.fetchMode = 2
            val placeOrder = RxUtils.firstOrError(RxCalls.toFlowable(call))
                .map(ResponseMappers.placedOrder)
                .doOnSuccess(OrderFunction(preferenceUseCase, 13))
            // andThen subscribes to the mutation only after prepare() completes, so a failed
            // preparation never places the order. The cart id and client above are read at call
            // time, before that preparation runs.
            val source = validation.andThen(placeOrder)
                .doOnSuccess(OrderPlacedHandler(this, state))
            schedulerProvider.applySchedulers(source)
                .doOnSubscribe(PlaceOrderLoadingHandler(this))
                .subscribe(PlaceOrderResultHandler(this, state), FunctionConsumer(CheckoutCallback(this, 19)))
                .addTo(compositeDisposable)
        }
    }

    fun loadCheckout() {
        val state = stateHolder.state as CheckoutState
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
        viewModelScope.launch { loadCheckoutData(data) }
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
        deliveryAddressSelector.select(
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

    fun loadAddresses(data: AppTempCheckoutData) {
        val shippingAddressId = data.shippingAddressId
        val selectedPaymentMethod = data.selectedPaymentMethod
        val selectedDeliveryDay = data.selectedDeliveryDay
        val selectedDeliveryInterval = data.selectedDeliveryInterval
        val selectedShippingMethod = data.selectedShippingMethod
        val availableAddress = data.availableAddress
        val useCase = deliveryOptionsUseCase
        // A list already carried in the data is reused, skipping both the cache and the network
        // lookup.
        val addresses: Single<List<UIDeliveryAddress>> = if (availableAddress == null) {
            val location = useCase.locationRepository.preferences.getDefaultLocation()
            Single.zip(
                Single.fromCallable(AddressesCallable(useCase.addressCache, 0)),
                useCase.addressRepository.getAddresses().toRxSingle(),
                CheckoutFunctions.mergeAddressLists
            ).map(AddressLookup(17, useCase, location))
        } else {
            Single.just(availableAddress)
        }
        val withDeliveryOptions = addresses.flatMap(
            CheckoutLoader(
                useCase,
                selectedDeliveryDay,
                selectedDeliveryInterval,
                selectedShippingMethod,
                shippingAddressId,
                3
            )
        )
        val combined = Single.zip(
            withDeliveryOptions.flatMap(CheckoutFunction(useCase, 16)),
            useCase.deliveryOptionsRepository.getDeliveryOptions(),
            CheckoutFunctions.withDeliveryOptions
        )
        val checkoutData = combined.flatMap(CheckoutStep(useCase, selectedDeliveryInterval, selectedPaymentMethod, 29))
        schedulerProvider.applySchedulers(checkoutData)
            .doOnSubscribe(AddressesLoadingHandler(this))
            .subscribe(AddressesLoadedHandler(this, data), AddressesErrorHandler(this))
            .addTo(compositeDisposable)
    }

    fun selectDeliveryAddress(selectedDeliveryAddress: UIDeliveryAddress) {
        // An address without an id throws here before any selection request starts.
        val addressId: Int = selectedDeliveryAddress.id!!
        val selection = addressDataSource.selectAddress(addressId, true, true)
        schedulerProvider.applySchedulers(selection)
            .doOnSubscribe(AddressSelectionLoadingHandler(this))
            .subscribe(AddressAction(3, this, selectedDeliveryAddress), FunctionConsumer(CheckoutCallback(this, 10)))
            .addTo(compositeDisposable)
    }

    // Left empty; loading feedback comes from the doOnSubscribe handlers on each request.
    override fun startLoading() {}

    companion object {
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
            request["language"] = LocaleUtils.getLanguage()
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
