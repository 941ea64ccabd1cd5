/*
 * Holds what the payment step works from: saved addresses, cart items, the chosen address, prices,
 * payment options and selection, and the delivery day and interval.
 */
package app.data.providers

import app.response.CartPriceDetails
import com.app.core.models.AppAvailablePaymentMethod
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import com.app.features.checkout.models.UIDeliveryAddress

class PaymentCheckoutData(
    val addresses: List<*>?,
    val items: List<*>?,
    val address: UIDeliveryAddress?,
    val cartPriceDetails: CartPriceDetails,
    val availablePaymentMethods: List<*>,
    val paymentMethod: AppAvailablePaymentMethod?,
    val deliveryDay: AppDeliveryDay?,
    val deliveryInterval: AppDeliveryInterval?
)
