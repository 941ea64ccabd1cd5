/*
 * Turns loaded CheckoutScreenData into one OnCheckoutDataLoaded event for the checkout view model,
 * then sets the contact preference to NotifyMe. Most fields come from the delivery part of the
 * screen data, while saved cards and vouchers come from the screen data itself, the delivery time
 * comes from the temporary data passed in, and the user comes from the location repository.
 */
package com.app.features.checkout

import app.mapping2.SubstitutionPreference
import com.app.core.enums.DeliveryTime
import com.app.features.checkout.models.AppTempCheckoutData
import com.app.features.checkout.models.CheckoutScreenData
import io.reactivex.rxjava3.functions.Consumer as Consumer2

class CheckoutDataLoadedConsumer(val checkout: CheckoutViewModel, val tempData: AppTempCheckoutData): Consumer2<Any?> {
    override fun accept(it: Any?) {
        val checkoutScreenData = it as CheckoutScreenData
        // The selected delivery address and the repository user are unwrapped with !!, so a
        // missing address or user throws before any event is sent; a missing delivery time in
        // tempData falls back to ASAP.
        checkout.handleEvent(
            CheckoutEvent.OnCheckoutDataLoaded(
                availableDeliveryAddresses = checkoutScreenData.checkoutDeliveryData.availableAddresses,
                deliveryOptions = checkoutScreenData.checkoutDeliveryData.deliveryOptions,
                containsNonGroceryItems = checkoutScreenData.checkoutDeliveryData.hasNonGroceryItems,
                containsOnlyGroceryItems = checkoutScreenData.checkoutDeliveryData.hasGroceryItems,
                selectedDeliveryAddress = checkoutScreenData.checkoutDeliveryData.selectedDeliveryAddress!!,
                cartPriceDetails = checkoutScreenData.checkoutDeliveryData.cartPriceDetails,
                availablePaymentMethods = checkoutScreenData.checkoutDeliveryData.availablePaymentMethods,
                selectedPaymentMethod = checkoutScreenData.checkoutDeliveryData.selectedPaymentMethod,
                selectedDeliveryDay = checkoutScreenData.checkoutDeliveryData.selectedDeliveryDay,
                selectedDeliveryInterval = checkoutScreenData.checkoutDeliveryData.selectedDeliveryInterval,
                selectedDeliveryTime = tempData.selectedDeliveryTime ?: DeliveryTime.ASAP,
                user = checkout.locationRepository.user!!,
                availableInstallmentMethods = checkoutScreenData.checkoutDeliveryData.installments,
                savedCards = checkoutScreenData.savedCards,
                userVouchers = checkoutScreenData.userVouchers,
                selectedContactNetworkType = checkoutScreenData.checkoutDeliveryData.substitutionPreference,
                deliveryExpanded = checkoutScreenData.checkoutDeliveryData.deliveryExpanded,
                paymentExpanded = checkoutScreenData.checkoutDeliveryData.paymentExpanded
            )
        )

        // This is called after the event is handled, whatever substitution preference the loaded
        // data carried.
        checkout.updateContactPreference(SubstitutionPreference.NotifyMe)
    }
}
