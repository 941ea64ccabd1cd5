/*
 * Immutable snapshot of checkout inputs: cart contents, points rates, coupon and loyalty flags,
 * address, price details, payment and delivery choices, substitution preference, and pickup and
 * wallet flags.
 */
package app.data.providers

import app.mapping2.SubstitutionPreference
import com.app.core.models.AppAvailablePaymentMethod
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import com.app.features.checkout.models.UIDeliveryAddress
import app.response.CartPriceDetails

/**
 * The lists are untyped, so readers must cast their elements; only the price details and the
 * payment method list are non-null.
 */
class CheckoutState2(
    val cartItems: List<*>?,
    val pointsRates: List<*>?,
    val hasCoupon: Boolean,
    val isLoyaltyEnabled: Boolean,
    val address: UIDeliveryAddress?,
    val cartPriceDetails: CartPriceDetails,
    val availablePaymentMethods: List<*>,
    val selectedPaymentMethod: AppAvailablePaymentMethod?,
    val deliveryDay: AppDeliveryDay?,
    val deliveryInterval: AppDeliveryInterval?,
    val availableDeliveryIntervals: List<*>?,
    val settings: SubstitutionPreference?,
    val isPickupAvailable: Boolean,
    val isWalletEnabled: Boolean
)
