/*
 * Logs a checkout_change_address event, then turns the received PaymentCheckoutData into an
 * OnAddressSelected event for the view model. The event combines the data's addresses, items,
 * prices, delivery day and interval and payment fields with the shipping method held in the
 * AppTempCheckoutData given at construction.
 */
package com.app.features.checkout

import app.data.providers.PaymentCheckoutData
import app.util.AppUtils
import com.app.features.checkout.models.AppTempCheckoutData
import io.reactivex.rxjava3.functions.Consumer

class AddressSelectedListener(private val viewModel: CheckoutViewModel,
    private val tempCheckoutData: AppTempCheckoutData) : Consumer<PaymentCheckoutData> {
    override fun accept(it: PaymentCheckoutData) {
        AppUtils.logEvent(viewModel.getView(), "checkout_change_address")
        // address and selectedShippingMethod are force-unwrapped while the event's arguments are
        // built, so a null in either throws NullPointerException after the log call but before
        // handleEvent runs.
        viewModel.handleEvent(CheckoutEvent.OnAddressSelected(
          addresses = it.addresses,
          items = it.items,
          selectedAddress = it.address!!,
          cartDetails = it.cartPriceDetails,
          deliveryDay = it.deliveryDay,
          availablePaymentMethods = it.availablePaymentMethods,
          selectedPaymentMethod = it.paymentMethod,
          selectedDeliveryInterval = it.deliveryInterval,
          selectedShippingMethod = tempCheckoutData.selectedShippingMethod!!))
    }

}
