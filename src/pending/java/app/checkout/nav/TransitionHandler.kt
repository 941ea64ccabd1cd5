package app.checkout.nav

import com.app.features.checkout.CheckoutEvent
import com.app.features.checkout.CheckoutSideEffect
import com.app.features.checkout.CheckoutState
import com.app.features.substitution.ProductReplacementEvent
import com.app.features.substitution.ProductReplacementSideEffect
import com.app.features.substitution.ProductReplacementState
import statemachine.StateReducer

/**
 * Holds one `update` overload per state/event pair. Each one builds the next state and hands it to
 * `reducer.transition`, sometimes with a side effect. They are member extensions, so callers must
 * have a TransitionHandler in scope (for example `with(handler)`) to call them.
 */
internal class TransitionHandler(
    private val reducer: StateReducer,
) {
    /**
     * Switching to Submitting requires a chosen delivery time, day and interval. The `!!` casts
     * throw NullPointerException if any of them is still null, so the place-order action must only
     * be reachable once all three are set. Every other field is copied unchanged.
     */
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
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.Submitting.update(event: CheckoutEvent.OnPendingGateway): CheckoutStateChange {
        // Cancelling from Submitting returns to CheckoutDataLoaded with the same selections.
        // In-progress flags such as isLoadingAddress are not passed here, so they take the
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
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.Submitting.update(event: CheckoutEvent.OnCancelOrder): CheckoutStateChange {
        // Same rebuild as for OnPendingGateway. Only the event type differs, so a change to one of
        // these copies usually belongs in all three Submitting→CheckoutDataLoaded paths.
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

    /**
     * Stays in Submitting. A new instance with identical fields is still passed to the reducer, so
     * the event goes through the normal transition path instead of being dropped.
     */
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

    fun CheckoutState.Submitting.update(event: CheckoutEvent.OnOrderPlacedSuccessfully): CheckoutStateChange {
        // OrderCreated keeps only what the event supplies. All delivery, payment and cart data
        // from Submitting is discarded at this point.
        val newState = CheckoutState.OrderCreated(
            orderNumbers = event.orderNumbers,
            onlinePayment = event.onlinePayment,
            handledRedirection = event.handledRedirection,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.Submitting.update(event: CheckoutEvent.OnPlaceOrderFailed): CheckoutStateChange {
        // Field list matches the OnPendingGateway and OnCancelOrder rebuilds. Keep the three in
        // step when CheckoutDataLoaded gains a field.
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
        // On failure the user keeps every loaded selection, because the state returns to
        // CheckoutDataLoaded with the same data. The error reaches the user only through the
        // ShowError side effect, not through the state.
        return reducer.transition(from = this, to = newState, sideEffect = CheckoutSideEffect.ShowError(event.error))
    }

    fun CheckoutState.LoadingCheckoutData.update(event: CheckoutEvent.OnCheckoutDataLoaded): CheckoutStateChange {
        // Installment fields always start as null after a fresh load. The wallet phone number is
        // seeded from the loaded user's phone number and can later be replaced by
        // OnEWalletPhoneNumberChanged.
        val newState = CheckoutState.CheckoutDataLoaded(
            availableDeliveryDays = event.addresses,
            availableAddresses = event.deliveryOptions,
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
            isGreenBoxEnabled = event.isGreenBoxEnabled,
            user = event.user,
            points = event.points,
            savedPaymentCards = event.savedPaymentCards,
            vouchers = event.vouchers,
            selectedSubstitutionPreference = event.substitutionPreference,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.LoadingCheckoutData.update(event: CheckoutEvent.OnFailedToLoadCheckoutData): CheckoutStateChange {
        val newState = CheckoutState.FailedToLoadCheckoutData(event.error)
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnSelectingPaymentMethod): CheckoutStateChange {
        // The chosen method is applied at once and isChangingPaymentMethod is raised, while the
        // rest of the checkout data stays as it is.
        val newState = copy(
            selectedPaymentMethod = event.paymentMethod,
            isChangingPaymentMethod = true,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnSelectAddress): CheckoutStateChange {
        // Only marks the address as loading. The address itself and everything that depends on it
        // arrive with OnAddressSelected, which clears this flag.
        val newState = copy(isLoadingAddress = true)
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnSelectingDeliveryTime): CheckoutStateChange {
        // Applies the tentative day, interval and time and raises isChangingDeliveryTime.
        // OnDeliveryTimeSelected writes the same three fields and lowers the flag.
        val newState = copy(
            selectedDeliveryDay = event.day,
            selectedDeliveryInterval = event.interval,
            selectedDeliveryTime = event.deliveryTime,
            isChangingDeliveryTime = true,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnAddressSelected): CheckoutStateChange {
        // A new address can change prices, delivery days, shipping type and payment options, so
        // all of them are replaced together from the event rather than kept from the previous
        // address.
        val newState = copy(
            selectedDeliveryAddress = event.address,
            cartPriceDetails = event.cartPriceDetails,
            selectedDeliveryInterval = event.deliveryInterval,
            selectedDeliveryDay = event.deliveryDay,
            availableDeliveryDays = event.deliveryDays,
            availableAddresses = event.addresses,
            selectedShippingType = event.shippingType,
            availablePaymentMethods = event.availablePayments,
            selectedPaymentMethod = event.selectedPaymentMethod,
            isLoadingAddress = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnDeliveryTimeSelected): CheckoutStateChange {
        val newState = copy(
            selectedDeliveryDay = event.day,
            selectedDeliveryInterval = event.interval,
            selectedDeliveryTime = event.deliveryTime,
            isChangingDeliveryTime = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnChangingStoreCreditFailed): CheckoutStateChange {
        // The cart price details are left untouched on failure. Only the in-progress flag is
        // cleared, and the error is emitted as a side effect.
        val newState = copy(isChangingStoreCredit = false)
        return reducer.transition(from = this, to = newState, sideEffect = CheckoutSideEffect.ShowError(event.error))
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnChangedStoreCreditSuccessfully): CheckoutStateChange {
        // Store credit affects the totals, so the cart price details are replaced from the event
        // as the flag is cleared.
        val newState = copy(
            cartPriceDetails = event.cartPriceDetails,
            isChangingStoreCredit = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnChangingGreenBox): CheckoutStateChange {
        // Marks a green box change as pending. isGreenBoxEnabled itself changes only on
        // OnChangedGreenBoxSuccessfully.
        val newState = copy(
            isChangingGreenBox = true,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnChangedGreenBoxSuccessfully): CheckoutStateChange {
        val newState = copy(
            isGreenBoxEnabled = event.isGreenBoxEnabled,
            isChangingGreenBox = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnEWalletPhoneNumberChanged): CheckoutStateChange {
        val newState = copy(
            walletPhoneNumber = event.value,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnPromCodesRefresh): CheckoutStateChange {
        val newState = copy(
            points = event.vouchers,
            isRefreshingPromoCodes = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnRefreshPaymentMethod): CheckoutStateChange {
        // Starts a refresh. OnPaymentMethodRefresh supplies the new methods and clears
        // isRefreshingData.
        val newState = copy(
            isRefreshingData = true,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun CheckoutState.CheckoutDataLoaded.update(event: CheckoutEvent.OnPaymentMethodRefresh): CheckoutStateChange {
        val newState = copy(
            availablePaymentMethods = event.availablePaymentMethods,
            selectedPaymentMethod = event.selectedPaymentMethod,
            isRefreshingData = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnDataLoaded): ProductReplacementStateChange {
        val newState = copy(
            isLoading = true,
            orderStatus = event.orderStatus,
            isSubmitting = false,
            isAllProductsSuggested = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnTimeOut): ProductReplacementStateChange {
        // The state is passed as both from and to, so nothing in it changes. The timeout is
        // surfaced only through the TimeOut side effect.
        return reducer.transition(from = this, to = this, sideEffect = ProductReplacementSideEffect.TimeOut)
    }

    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnSuggestionsFetched): ProductReplacementStateChange {
        // Replaces the whole suggestions map and ends loading. isAllProductsSuggested is left as
        // it was.
        val newState = copy(
            productSuggestionsMap = event.productSuggestionsMap,
            isLoading = false,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnSuggestionsUpdated): ProductReplacementStateChange {
        // Replaces the map along with the event's flag saying whether every product now has a
        // suggestion. isLoading is not touched here.
        val newState = copy(
            productSuggestionsMap = event.productSuggestionsMap,
            isAllProductsSuggested = event.suggested,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnSubmit): ProductReplacementStateChange {
        val newState = copy(isSubmitting = true)
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ChoosingReplacements.update(event: ProductReplacementEvent.OnStartReviewing): ProductReplacementStateChange {
        // Leaves ChoosingReplacements entirely. The suggestions map and the loading and submitting
        // flags are not carried into ReviewingSubstitution, and customizing always starts as
        // false.
        val newState = ProductReplacementState.ReviewingSubstitution(
            orderResult = event.products,
            isCustomizingSubstitution = false,
            expandedProductStateMap = event.expandedProductStateMap,
        )
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ReviewingSubstitution.update(event: ProductReplacementEvent.OnLoadData): ProductReplacementStateChange {
        // Reloading drops the reviewed order result, and the state becomes the shared EmptyLoading
        // value.
        val newState = ProductReplacementState.EmptyLoading
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ReviewingSubstitution.update(event: ProductReplacementEvent.OnError): ProductReplacementStateChange {
        val newState = ProductReplacementState.FailedToLoadData(event.error)
        return reducer.transition(from = this, to = newState)
    }

    fun ProductReplacementState.ReviewingSubstitution.update(event: ProductReplacementEvent.OnSubmittedSuccessfully): ProductReplacementStateChange {
        // The final state keeps only the order number from the event.
        val newState = ProductReplacementState.SubmittedSuccessfully(orderNumber = event.orderNumber)
        return reducer.transition(from = this, to = newState)
    }
}
