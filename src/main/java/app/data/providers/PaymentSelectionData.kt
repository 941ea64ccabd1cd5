/*
 * Unlike PaymentCheckoutData, the method list is typed and a selected method is required, never
 * null.
 */
package app.data.providers

import app.response.CartPriceDetails
import com.app.core.models.AppAvailablePaymentMethod

class PaymentSelectionData(
    val cartPriceDetails: CartPriceDetails,
    val availablePaymentMethods: List<AppAvailablePaymentMethod>,
    val selectedPaymentMethod: AppAvailablePaymentMethod
)
