/*
 * Turns a state and event of the checkout or product replacement state machine into the next
 * state, sometimes with a side effect. Each handler instance is fixed to one integer kind, and
 * invoke uses that kind to cast the incoming state and event to one concrete pair and call the
 * matching update extension. Every update builds its next state, either as a copy of the receiver
 * with a few fields changed or as a new state object. It then hands that state to the shared
 * reducer's transition, in some cases with an error or time-out side effect. A caller must pass a
 * state and event of the types its kind expects, or the casts throw.
 */
package app.checkout.nav

import com.app.features.checkout.CheckoutEvent
import com.app.features.checkout.CheckoutSideEffect
import com.app.features.checkout.CheckoutState
import com.app.core.models.AppDeliveryDay
import com.app.features.checkout.CheckoutState.CheckoutDataLoaded
import com.app.features.checkout.CheckoutState.LoadingCheckoutData
import com.app.features.checkout.CheckoutState.Submitting
import statemachine.StateReducer
import com.app.features.substitution.ProductReplacementEvent
import com.app.features.substitution.ProductReplacementSideEffect
import com.app.features.substitution.ProductReplacementState

/** What a transition of the checkout machine gives back: the next state and its side effect. */
typealias CheckoutStateChange = com.tinder.StateMachine.Graph.State.TransitionTo<Any, Any>

/**
 * Holds one StateReducer, which every update method uses, and one kind that never changes after
 * construction. Because the class is itself a function of two nullable arguments, an instance can
 * be passed wherever such a function is expected. Each call returns whatever the chosen update
 * returns.
 */
internal class TransitionHandler(
    private val reducer: StateReducer,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    /** The transition of the state/event pair that [kind] stands for (the kinds StateConfigurator registers). */
    override fun invoke(state: Any?, event: Any?): Any? = when (kind) {
        // Each branch casts with as to a non-null type. A null state or event, or one of another
        // type, therefore throws instead of falling through to another branch. Kinds 0 to 8 and 10
        // to 14 all expect a CheckoutDataLoaded state.
        0 -> (state as CheckoutDataLoaded).update(event as CheckoutEvent.OnChangingGreenBox)
        1 -> (state as CheckoutDataLoaded).update(event as CheckoutEvent.OnChangedStoreCreditSuccessfully)
        2 -> (state as CheckoutDataLoaded).update(event as CheckoutEvent.OnChangingStoreCreditFailed)
        3 -> (state as CheckoutDataLoaded).update(event as CheckoutEvent.OnSelectingDeliveryTime)
        4 -> (state as CheckoutDataLoaded).update(event as CheckoutEvent.OnChangedGreenBoxSuccessfully)
        5 -> (state as CheckoutDataLoaded).update(event as CheckoutEvent.OnEWalletPhoneNumberChanged)
        6 -> (state as CheckoutDataLoaded).update(event as CheckoutEvent.OnPlaceOrderClicked)
        7 -> (state as CheckoutDataLoaded).update(event as CheckoutEvent.OnDeliveryTimeSelected)
        8 -> (state as CheckoutDataLoaded).update(event as CheckoutEvent.OnSelectAddress)
        // Kinds 9 and 15 to 18 expect a Submitting state. Kind 19 and the else branch expect
        // LoadingCheckoutData.
        9 -> (state as Submitting).update(event as CheckoutEvent.OnPendingGateway)
        10 -> (state as CheckoutDataLoaded).update(event as CheckoutEvent.OnAddressSelected)
        11 -> (state as CheckoutDataLoaded).update(event as CheckoutEvent.OnRefreshPaymentMethod)
        12 -> (state as CheckoutDataLoaded).update(event as CheckoutEvent.OnPaymentMethodRefresh)
        13 -> (state as CheckoutDataLoaded).update(event as CheckoutEvent.OnPromCodesRefresh)
        14 -> (state as CheckoutDataLoaded).update(event as CheckoutEvent.OnSelectingPaymentMethod)
        15 -> (state as Submitting).update(event as CheckoutEvent.OnPlaceOrderFailed)
        16 -> (state as Submitting).update(event as CheckoutEvent.OnCancelOrder)
        17 -> (state as Submitting).update(event as CheckoutEvent.PlaceOrderWithCC)
        18 -> (state as Submitting).update(event as CheckoutEvent.OnOrderPlacedSuccessfully)
        // Kind 19 is the only branch here that leads from LoadingCheckoutData into
        // CheckoutDataLoaded.
        19 -> (state as LoadingCheckoutData).update(event as CheckoutEvent.OnCheckoutDataLoaded)
        // Kinds 21 to 29 drive the product replacement states. They still yield
        // CheckoutStateChange, because that type's parameters are Any.
        21 -> (state as ProductReplacementState.ReviewingSubstitution).update(event as ProductReplacementEvent.OnSubmittedSuccessfully)
        22 -> (state as ProductReplacementState.ReviewingSubstitution).update(event as ProductReplacementEvent.OnError)
        23 -> (state as ProductReplacementState.ReviewingSubstitution).update(event as ProductReplacementEvent.OnLoadData)
        24 -> (state as ProductReplacementState.ChoosingReplacements).update(event as ProductReplacementEvent.OnTimeOut)
        25 -> (state as ProductReplacementState.ChoosingReplacements).update(event as ProductReplacementEvent.OnDataLoaded)
        26 -> (state as ProductReplacementState.ChoosingReplacements).update(event as ProductReplacementEvent.OnSuggestionsFetched)
        27 -> (state as ProductReplacementState.ChoosingReplacements).update(event as ProductReplacementEvent.OnSuggestionsUpdated)
        28 -> (state as ProductReplacementState.ChoosingReplacements).update(event as ProductReplacementEvent.OnStartReviewing)
        // Any kind without its own branch, for example 20, 30 or -1, lands in the else branch
        // below. There it is read as LoadingCheckoutData with OnFailedToLoadCheckoutData.
        29 -> (state as ProductReplacementState.ChoosingReplacements).update(event as ProductReplacementEvent.OnSubmit)
        else -> (state as LoadingCheckoutData).update(event as CheckoutEvent.OnFailedToLoadCheckoutData)
    }

    // Moves to Submitting by passing every field one by one, and the event itself is not read. The
    // !! on delivery time, day and interval throws NullPointerException if any of them is still
    // null. So this transition only succeeds once a slot has been set, for example by
    // OnDeliveryTimeSelected. Flags such as isSelectingAddress or isApplyingGreenBox are not
    // passed on.
    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnPlaceOrderClicked): CheckoutStateChange {
        val newState = CheckoutState.Submitting(
            availableDeliveryDays = availableDeliveryDays,
            availableAddresses = availableAddresses,
            selectedShippingType = selectedShippingType,
            hasNonGroceryItems = hasNonGroceryItems,
            hasGroceryItems = hasGroceryItems,
            selectedDeliveryAddress = selectedDeliveryAddress,
            cartPriceDetails = cartPriceDetails,
            selectedDeliveryTime = selectedDeliveryTime!!,
            selectedDeliveryDay = selectedDeliveryDay!!,
            selectedDeliveryInterval = selectedDeliveryInterval!!,
            availablePaymentMethods = availablePaymentMethods,
            selectedPaymentMethod = selectedPaymentMethod,
            installments = installments,
            installmentSelected = installmentSelected,
            installmentPlanSelected = installmentPlanSelected,
            user = user,
            points = points,
            walletPhoneNumber = walletPhoneNumber,
            savedPaymentCards = savedPaymentCards,
            vouchers = vouchers,
            selectedSubstitutionPreference = selectedSubstitutionPreference,
            isGreenBoxSupported = isGreenBoxSupported,
            isGreenBoxEnabled = isGreenBoxEnabled,
        )
        // No side effect is given here, unlike the failure transitions that attach ShowError.
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.Submitting.update(event: CheckoutEvent.OnPendingGateway): CheckoutStateChange {
        // Cancelling from Submitting returns to CheckoutDataLoaded with the same selections.
        // In-progress flags such as isSelectingAddress are not passed here, so they take the
        // constructor's defaults rather than the values they had before submitting.
        val newState = CheckoutState.CheckoutDataLoaded(
            availableDeliveryDays = availableDeliveryDays,
            availableAddresses = availableAddresses,
            selectedShippingType = selectedShippingType,
            hasNonGroceryItems = hasNonGroceryItems,
            hasGroceryItems = hasGroceryItems,
            selectedDeliveryAddress = selectedDeliveryAddress,
            cartPriceDetails = cartPriceDetails,
            selectedDeliveryTime = selectedDeliveryTime,
            selectedDeliveryDay = selectedDeliveryDay,
            selectedDeliveryInterval = selectedDeliveryInterval,
            availablePaymentMethods = availablePaymentMethods,
            selectedPaymentMethod = selectedPaymentMethod,
            installments = installments,
            installmentSelected = installmentSelected,
            installmentPlanSelected = installmentPlanSelected,
            walletPhoneNumber = walletPhoneNumber,
            isGreenBoxSupported = isGreenBoxSupported,
            isGreenBoxEnabled = isGreenBoxEnabled,
            user = user,
            points = points,
            savedPaymentCards = savedPaymentCards,
            vouchers = vouchers,
            selectedSubstitutionPreference = selectedSubstitutionPreference,
        )
        // Neither the event's data nor a side effect is used, so this result matches the
        // OnCancelOrder transition field for field.
        return reducer.transition(from = this, to = newState)
    }

    // Returns to CheckoutDataLoaded with the same values Submitting held. No side effect is sent,
    // so unlike OnPlaceOrderFailed no error is shown.
    fun CheckoutState.Submitting.update(event: CheckoutEvent.OnCancelOrder): CheckoutStateChange {
        val newState = CheckoutState.CheckoutDataLoaded(
            availableDeliveryDays = availableDeliveryDays,
            availableAddresses = availableAddresses,
            selectedShippingType = selectedShippingType,
            hasNonGroceryItems = hasNonGroceryItems,
            hasGroceryItems = hasGroceryItems,
            selectedDeliveryAddress = selectedDeliveryAddress,
            cartPriceDetails = cartPriceDetails,
            selectedDeliveryTime = selectedDeliveryTime,
            selectedDeliveryDay = selectedDeliveryDay,
            selectedDeliveryInterval = selectedDeliveryInterval,
            availablePaymentMethods = availablePaymentMethods,
            selectedPaymentMethod = selectedPaymentMethod,
            installments = installments,
            installmentSelected = installmentSelected,
            installmentPlanSelected = installmentPlanSelected,
            walletPhoneNumber = walletPhoneNumber,
            isGreenBoxSupported = isGreenBoxSupported,
            isGreenBoxEnabled = isGreenBoxEnabled,
            user = user,
            points = points,
            savedPaymentCards = savedPaymentCards,
            vouchers = vouchers,
            selectedSubstitutionPreference = selectedSubstitutionPreference,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Builds a new Submitting from the receiver's own values, so the machine stays in Submitting.
    // The event's data is not read, and only the reducer call records that the event happened.
    fun CheckoutState.Submitting.update(event: CheckoutEvent.PlaceOrderWithCC): CheckoutStateChange {
        val newState = CheckoutState.Submitting(
            availableDeliveryDays = availableDeliveryDays,
            availableAddresses = availableAddresses,
            selectedShippingType = selectedShippingType,
            hasNonGroceryItems = hasNonGroceryItems,
            hasGroceryItems = hasGroceryItems,
            selectedDeliveryAddress = selectedDeliveryAddress,
            cartPriceDetails = cartPriceDetails,
            selectedDeliveryTime = selectedDeliveryTime,
            selectedDeliveryDay = selectedDeliveryDay,
            selectedDeliveryInterval = selectedDeliveryInterval,
            availablePaymentMethods = availablePaymentMethods,
            selectedPaymentMethod = selectedPaymentMethod,
            installments = installments,
            installmentSelected = installmentSelected,
            installmentPlanSelected = installmentPlanSelected,
            user = user,
            points = points,
            walletPhoneNumber = walletPhoneNumber,
            savedPaymentCards = savedPaymentCards,
            vouchers = vouchers,
            selectedSubstitutionPreference = selectedSubstitutionPreference,
            isGreenBoxSupported = isGreenBoxSupported,
            isGreenBoxEnabled = isGreenBoxEnabled,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Leaves the checkout flow for OrderCreated and keeps none of the cart, address or payment
    // data. The flags are paired as written: isOrderPlaced takes requiresPayment, and
    // isOrderConfirmed takes isRedirect. Code that reads these flags must follow that mapping.
    fun CheckoutState.Submitting.update(event: CheckoutEvent.OnOrderPlacedSuccessfully): CheckoutStateChange {
        // filterNotNull drops null entries. An event list of [A, null, B] becomes [A, B], and a
        // list holding only nulls becomes empty.
        val newState = CheckoutState.OrderCreated(
            orderNumbers = event.orderNumbers.filterNotNull(),
            isOrderPlaced = event.requiresPayment,
            isOrderConfirmed = event.isRedirect,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Goes back to CheckoutDataLoaded and keeps every selection that Submitting held, so nothing
    // has to be chosen again.
    fun CheckoutState.Submitting.update(event: CheckoutEvent.OnPlaceOrderFailed): CheckoutStateChange {
        val newState = CheckoutState.CheckoutDataLoaded(
            availableDeliveryDays = availableDeliveryDays,
            availableAddresses = availableAddresses,
            selectedShippingType = selectedShippingType,
            hasNonGroceryItems = hasNonGroceryItems,
            hasGroceryItems = hasGroceryItems,
            selectedDeliveryAddress = selectedDeliveryAddress,
            cartPriceDetails = cartPriceDetails,
            selectedDeliveryTime = selectedDeliveryTime,
            selectedDeliveryDay = selectedDeliveryDay,
            selectedDeliveryInterval = selectedDeliveryInterval,
            availablePaymentMethods = availablePaymentMethods,
            selectedPaymentMethod = selectedPaymentMethod,
            installments = installments,
            installmentSelected = installmentSelected,
            installmentPlanSelected = installmentPlanSelected,
            walletPhoneNumber = walletPhoneNumber,
            isGreenBoxSupported = isGreenBoxSupported,
            isGreenBoxEnabled = isGreenBoxEnabled,
            user = user,
            points = points,
            savedPaymentCards = savedPaymentCards,
            vouchers = vouchers,
            selectedSubstitutionPreference = selectedSubstitutionPreference,
        )
        // The ShowError side effect carries event.error. The error is reported through that side
        // effect and is not stored in the new state.
        return reducer.transition(from = this, to = newState, sideEffect = CheckoutSideEffect.ShowError(event.error))
    }

    // Builds the first CheckoutDataLoaded from the loaded event. The installment fields start as
    // null, and walletPhoneNumber is seeded from the user's phone number, which
    // OnEWalletPhoneNumberChanged can later replace. In-progress flags are not passed, so they
    // keep the constructor defaults.
    fun CheckoutState.LoadingCheckoutData.update(event: CheckoutEvent.OnCheckoutDataLoaded): CheckoutStateChange {
        // The cast to List<AppDeliveryDay>? is unchecked. Generic types are erased at run time, so
        // the cast only checks for a List or null, and a wrong element type fails later, when an
        // element is read.
        val newState = CheckoutState.CheckoutDataLoaded(
            availableDeliveryDays = event.deliveryOptions as List<AppDeliveryDay>?,
            availableAddresses = event.addresses,
            selectedShippingType = event.shippingType,
            hasNonGroceryItems = event.hasNonGroceryItems,
            hasGroceryItems = event.hasGroceryItems,
            selectedDeliveryAddress = event.selectedDeliveryAddress,
            cartPriceDetails = event.cartPriceDetails,
            selectedDeliveryTime = event.deliveryTime,
            selectedDeliveryDay = event.selectedDay,
            selectedDeliveryInterval = event.selectedInterval,
            availablePaymentMethods = event.availablePaymentMethods,
            selectedPaymentMethod = event.selectedPaymentMethod,
            installments = null,
            installmentSelected = null,
            installmentPlanSelected = null,
            walletPhoneNumber = event.user.phoneNumber,
            isGreenBoxSupported = event.isGreenBoxSupported,
            isGreenBoxEnabled = event.greenBoxEnabled,
            user = event.user,
            points = event.points,
            savedPaymentCards = event.savedPaymentCards,
            vouchers = event.vouchers,
            selectedSubstitutionPreference = event.substitutionPreference,
        )
        return reducer.transition(from = this, to = newState)
    }

    // The event's error becomes part of the failure state itself, and no side effect is sent.
    fun CheckoutState.LoadingCheckoutData.update(event: CheckoutEvent.OnFailedToLoadCheckoutData): CheckoutStateChange {
        val newState = CheckoutState.FailedToLoadCheckoutData(event.error)
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnSelectingPaymentMethod): CheckoutStateChange {
        // The chosen method is applied at once and isSelectingPaymentMethod is raised, while the
        // rest of the checkout data stays as it is.
        val newState = copy(
            selectedPaymentMethod = event.paymentMethod,
            isSelectingPaymentMethod = true,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Raises isSelectingAddress and changes nothing else. OnAddressSelected later applies the
    // choice and lowers the flag.
    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnSelectAddress): CheckoutStateChange {
        val newState = copy(isSelectingAddress = true)
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnSelectingDeliveryTime): CheckoutStateChange {
        // Applies the tentative day, interval and time and raises isSelectingDeliveryTime.
        // OnDeliveryTimeSelected writes the same three fields and lowers the flag.
        val newState = copy(
            selectedDeliveryDay = event.selectedDeliveryDay,
            selectedDeliveryInterval = event.selectedDeliveryInterval,
            selectedDeliveryTime = event.deliveryTime,
            isSelectingDeliveryTime = true,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Applies the event's data for a new address. The address, price details, day, interval,
    // delivery options, address list and payment methods are all replaced. selectedDeliveryTime is
    // not in the copy, so it keeps its earlier value even though day and interval change.
    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnAddressSelected): CheckoutStateChange {
        // Only the shipping type and payment method fall back to the current value when the event
        // gives null. For example, a null event.shippingType with a current type X keeps X. Every
        // other listed field is overwritten even when the event's value is null. The
        // deliveryOptions cast is unchecked, as in OnCheckoutDataLoaded.
        val newState = copy(
            selectedDeliveryAddress = event.selectedDeliveryAddress,
            cartPriceDetails = event.cartPriceDetails,
            selectedDeliveryInterval = event.selectedInterval,
            selectedDeliveryDay = event.selectedDay,
            availableDeliveryDays = event.deliveryOptions as List<AppDeliveryDay>?,
            availableAddresses = event.addresses,
            selectedShippingType = event.shippingType ?: selectedShippingType,
            availablePaymentMethods = event.availablePaymentMethods,
            selectedPaymentMethod = event.selectedPaymentMethod ?: selectedPaymentMethod,
            isSelectingAddress = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Confirms the slot. The three values from this event overwrite whatever
    // OnSelectingDeliveryTime wrote, so the final choice wins even if it differs from the
    // tentative one.
    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnDeliveryTimeSelected): CheckoutStateChange {
        val newState = copy(
            selectedDeliveryDay = event.selectedDeliveryDay,
            selectedDeliveryInterval = event.selectedDeliveryInterval,
            selectedDeliveryTime = event.deliveryTime,
            isSelectingDeliveryTime = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Lowers isApplyingStoreCredit but leaves cartPriceDetails unchanged, then reports the event's
    // error through a ShowError side effect.
    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnChangingStoreCreditFailed): CheckoutStateChange {
        val newState = copy(isApplyingStoreCredit = false)
        return reducer.transition(from = this, to = newState, sideEffect = CheckoutSideEffect.ShowError(event.error))
    }

    // Takes the recalculated price details from the event and lowers isApplyingStoreCredit.
    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnChangedStoreCreditSuccessfully): CheckoutStateChange {
        val newState = copy(
            cartPriceDetails = event.cartPriceDetails,
            isApplyingStoreCredit = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Only raises isApplyingGreenBox. isGreenBoxEnabled keeps its old value until
    // OnChangedGreenBoxSuccessfully sets it.
    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnChangingGreenBox): CheckoutStateChange {
        val newState = copy(
            isApplyingGreenBox = true,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Stores the option the event reports as the new isGreenBoxEnabled and lowers
    // isApplyingGreenBox.
    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnChangedGreenBoxSuccessfully): CheckoutStateChange {
        val newState = copy(
            isGreenBoxEnabled = event.greenBoxOption,
            isApplyingGreenBox = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Replaces the wallet number seeded at load. The event's value is stored as given, with no
    // checks.
    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnEWalletPhoneNumberChanged): CheckoutStateChange {
        val newState = copy(
            walletPhoneNumber = event.phoneNumber,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Replaces the voucher list and lowers isApplyingPromoCode. Price details are not changed
    // here.
    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnPromCodesRefresh): CheckoutStateChange {
        val newState = copy(
            vouchers = event.vouchers,
            isApplyingPromoCode = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnRefreshPaymentMethod): CheckoutStateChange {
        // Starts a refresh. OnPaymentMethodRefresh supplies the new methods and clears
        // isRefreshingPaymentMethod.
        val newState = copy(
            isRefreshingPaymentMethod = true,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Unlike OnAddressSelected, selectedPaymentMethod has no fallback here. Whatever the event
    // carries replaces the current selection.
    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnPaymentMethodRefresh): CheckoutStateChange {
        val newState = copy(
            availablePaymentMethods = event.availablePaymentMethods,
            selectedPaymentMethod = event.selectedPaymentMethod,
            isRefreshingPaymentMethod = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Stores event.data and moves to event.currentIndex. isReplacementsLoading is raised until
    // OnSuggestionsFetched lowers it, and isSubmitting and canConfirm are reset to false. The
    // suggestions map is not touched, so earlier suggestions remain until they are replaced.
    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnDataLoaded): CheckoutStateChange {
        val newState = copy(
            data = event.data,
            currentIndex = event.currentIndex,
            isReplacementsLoading = true,
            isSubmitting = false,
            canConfirm = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Keeps the same state object (to = this) and only emits the TimeOut side effect, so no data
    // is lost or reset.
    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnTimeOut): CheckoutStateChange {
        return reducer.transition(from = this, to = this, sideEffect = ProductReplacementSideEffect.TimeOut)
    }

    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnSuggestionsFetched): CheckoutStateChange {
        // Replaces the whole suggestions map and ends loading. canConfirm is left as it was.
        val newState = copy(
            suggestions = event.suggestions,
            isReplacementsLoading = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnSuggestionsUpdated): CheckoutStateChange {
        // Replaces the map along with the event's flag saying whether any suggestion is
        // chosen. isReplacementsLoading is not touched here.
        val newState = copy(
            suggestions = event.updatedSuggestions,
            canConfirm = event.canConfirm,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Raises isSubmitting and nothing else. Within ChoosingReplacements, only OnDataLoaded sets it
    // back to false, while OnStartReviewing leaves this state altogether.
    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnSubmit): CheckoutStateChange {
        val newState = copy(isSubmitting = true)
        return reducer.transition(from = this, to = newState)
    }

    // expandedProductStateMap is unwrapped with !!. An event without that map throws
    // NullPointerException instead of entering ReviewingSubstitution.
    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnStartReviewing): CheckoutStateChange {
        // Leaves ChoosingReplacements entirely. The suggestions map and the loading flag are not carried into
        // ReviewingSubstitution, and submitting always starts as false.
        val newState = ProductReplacementState.ReviewingSubstitution(
            data = event.data,
            isSubmitting = false,
            expandedProductStateMap = event.expandedProductStateMap!!,
        )
        return reducer.transition(from = this, to = newState)
    }

    // Drops the review data and moves to the EmptyLoading object, which carries no fields.
    fun ProductReplacementState.ReviewingSubstitution.update(event: ProductReplacementEvent.OnLoadData): CheckoutStateChange {
        val newState = ProductReplacementState.EmptyLoading
        return reducer.transition(from = this, to = newState)
    }

    // Stores the event's error in FailedToLoadData, and the data being reviewed is not kept.
    fun ProductReplacementState.ReviewingSubstitution.update(event: ProductReplacementEvent.OnError): CheckoutStateChange {
        val newState = ProductReplacementState.FailedToLoadData(event.error)
        return reducer.transition(from = this, to = newState)
    }

    // Ends the review with the event's order number, and no side effect is emitted.
    fun ProductReplacementState.ReviewingSubstitution.update(event: ProductReplacementEvent.OnSubmittedSuccessfully): CheckoutStateChange {
        val newState = ProductReplacementState.SubmittedSuccessfully(orderNumber = event.orderNumber)
        return reducer.transition(from = this, to = newState)
    }
}
