/*
 * Sealed set of events the checkout view model dispatches, covering loading, address, delivery
 * time, payment and installments, vouchers, loyalty points, store credit, green box and order
 * placement. Many actions come as a triple: an "OnSelecting…" or "OnChanging…" request, a
 * "…Failed" event holding ErrorInfo, and a success event holding refreshed data such as
 * CartPriceDetails. Payload-free cases are mostly objects, but some are plain classes, so each
 * dispatch makes a new instance that equals only itself. Only OnPromCodesRefresh and
 * OnChangedGreenBoxSuccessfully are data classes and compare by value.
 */
package com.app.features.checkout

import app.collections.view.CollectionMarker
import app.collections.view.ListMarker
import com.app.core.enums.DeliveryTime
import com.app.core.enums.ShippingType
import com.app.core.models.AppAvailablePaymentMethod
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import com.app.core.models.AppUser
import com.app.core.models.AppPoints as AppLoyaltyPoint
import com.app.core.models.AppSavedPaymentCard as AppCreditCard
import app.error.ErrorInfo
import com.app.features.checkout.models.AppInstallmentDetails
import com.app.features.checkout.models.AppInstallmentPlanDetails
import com.app.features.checkout.models.UIDeliveryAddress
import app.mapping2.SubstitutionPreference
import app.net.util.AppHelpers
import app.response.CartPriceDetails

sealed class CheckoutEvent : AppHelpers() {
    object StartLoadingCheckoutData : CheckoutEvent()

    /**
     * Holds the whole initial checkout state in one event; selectedDay, selectedInterval,
     * deliveryTime, installments, installmentPlans, addresses and savedPaymentCards may be null,
     * the remaining fields may not.
     */
    class OnCheckoutDataLoaded(
        val addresses: List<UIDeliveryAddress>?,
        val deliveryOptions: List<*>?,
        val greenBoxEnabled: Boolean,
        val storeCreditEnabled: Boolean,
        val selectedDeliveryAddress: UIDeliveryAddress,
        val cartPriceDetails: CartPriceDetails,
        val availablePaymentMethods: List<AppAvailablePaymentMethod>,
        val selectedPaymentMethod: AppAvailablePaymentMethod,
        val selectedDay: AppDeliveryDay?,
        val selectedInterval: AppDeliveryInterval?,
        val deliveryTime: DeliveryTime?,
        val user: AppUser,
        val installments: List<AppInstallmentDetails>?,
        val installmentPlans: List<AppInstallmentPlanDetails>?,
        val vouchers: ListMarker<app.pricing.VoucherOption>,
        val substitutionPreference: SubstitutionPreference,
        val deliveryExpanded: Boolean,
        val paymentExpanded: Boolean,
        val hasNonGroceryItems: Boolean,
        val hasGroceryItems: Boolean,
        val isGreenBoxSupported: Boolean,
        val points: List<AppLoyaltyPoint>,
        val savedPaymentCards: List<AppCreditCard>?
    ) : CheckoutEvent() {
        /**
         * Not a constructor parameter, so every loaded event reports HOME whatever the loaded data
         * holds, unlike OnAddressSelected, which carries its own nullable shippingType.
         */
        val shippingType = ShippingType.HOME
    }

    class OnFailedToLoadCheckoutData(val error: ErrorInfo) : CheckoutEvent()

    object OnProceedToPayment : CheckoutEvent()

    /**
     * Repeats part of the loaded state for the new address; here the selected payment method may
     * be null, unlike in OnCheckoutDataLoaded.
     */
    class OnAddressSelected(
        val addresses: List<UIDeliveryAddress>?,
        val deliveryOptions: List<*>?,
        val selectedDeliveryAddress: UIDeliveryAddress,
        val cartPriceDetails: CartPriceDetails,
        val availablePaymentMethods: List<AppAvailablePaymentMethod>,
        val selectedDay: AppDeliveryDay?,
        val selectedInterval: AppDeliveryInterval?,
        val shippingType: ShippingType?,
        val selectedPaymentMethod: AppAvailablePaymentMethod?
    ) : CheckoutEvent()

    object OnSelectAddress : CheckoutEvent()

    class OnSelectingPaymentMethod(
        val paymentMethod: AppAvailablePaymentMethod
    ) : CheckoutEvent()

    class OnSelectingPaymentMethodFailed(
        val error: ErrorInfo
    ) : CheckoutEvent()

    class OnPaymentMethodSelected(
        val cartPriceDetails: CartPriceDetails
    ) : CheckoutEvent()

    /**
     * Success variant of OnPaymentMethodSelected that also carries the installment options for the
     * chosen method.
     */
    class OnInstallmentPaymentMethodSelected(
        val cartPriceDetails: CartPriceDetails,
        val installments: List<AppInstallmentDetails>
    ) : CheckoutEvent()

    /**
     * Built by PaymentMethodRefreshHandler from each PaymentSelectionData it receives.
     */
    class OnPaymentMethodRefresh(
        val cartPriceDetails: CartPriceDetails,
        val availablePaymentMethods: List<AppAvailablePaymentMethod>,
        val selectedPaymentMethod: AppAvailablePaymentMethod
    ) : CheckoutEvent()

    /**
     * Request event; OnDeliveryTimeSelected below carries the same three fields on success and
     * OnSelectingDeliveryTimeFailed carries the error.
     */
    class OnSelectingDeliveryTime(
        val deliveryTime: DeliveryTime,
        val selectedDeliveryInterval: AppDeliveryInterval,
        val selectedDeliveryDay: AppDeliveryDay
    ) : CheckoutEvent()

    class OnSelectingDeliveryTimeFailed(
        val error: ErrorInfo
    ) : CheckoutEvent()

    class OnDeliveryTimeSelected(
        val deliveryTime: DeliveryTime,
        val selectedDeliveryInterval: AppDeliveryInterval,
        val selectedDeliveryDay: AppDeliveryDay
    ) : CheckoutEvent()

    class OnSelectingSubstitutionPreference(
        val substitutionPreference: SubstitutionPreference
    ) : CheckoutEvent()

    class OnSelectingSubstitutionPreferenceFailed(
        val error: ErrorInfo
    ) : CheckoutEvent()

    class OnSubstitutionPreferenceSelected(
        val substitutionPreference: SubstitutionPreference
    ) : CheckoutEvent()

    class OnEWalletPhoneNumberChanged(
        val phoneNumber: String
    ) : CheckoutEvent()

    /**
     * Carries no message, so the failure text cannot come from this event.
     */
    class OnEWalletPhoneNumberError : CheckoutEvent()

    class OnInstallmentIssuerSelected(val installment: AppInstallmentDetails) : CheckoutEvent()

    class OnInstallmentPlanSelected(val installmentPlan: AppInstallmentPlanDetails) : CheckoutEvent()

    /**
     * A class with no payload, so two dispatches are never equal.
     */
    class PlaceOrderWithCC : CheckoutEvent()

    class OnFailedToLoadInstallmentPlans(val error: ErrorInfo) : CheckoutEvent()

    object OnApplyLoyaltyPoints : CheckoutEvent()

    class OnApplyPromoCodeFailed(val error: ErrorInfo) : CheckoutEvent()

    class OnApplyLoyaltyPointsFailed(val error: ErrorInfo) : CheckoutEvent()

    /**
     * Unlike the promo code and store credit successes, this also returns the updated user.
     */
    class OnApplyLoyaltyPointsSuccessfully(
        val cartPriceDetails: CartPriceDetails,
        val user: AppUser
    ) : CheckoutEvent()

    class OnPromoCodeAppliedSuccessfully(val cartPriceDetails: CartPriceDetails) : CheckoutEvent()

    object OnPlaceOrderClicked : CheckoutEvent()

    class OnPlaceOrderFailed(val error: ErrorInfo) : CheckoutEvent()

    /**
     * Each order number may be null; the two flags travel with the list unchanged.
     */
    class OnOrderPlacedSuccessfully(
        val orderNumbers: List<String?>,
        val requiresPayment: Boolean,
        val isRedirect: Boolean
    ) : CheckoutEvent()

    object OnPendingGateway : CheckoutEvent()

    object OnCancelOrder : CheckoutEvent()

    /**
     * Request for the store credit triple completed by OnChangingStoreCreditFailed or
     * OnChangedStoreCreditSuccessfully.
     */
    class OnChangingStoreCredit : CheckoutEvent()

    class OnChangingStoreCreditFailed(val error: ErrorInfo) : CheckoutEvent()

    object OnChangingPromoCode : CheckoutEvent()

    /** A code entered on the voucher sheet, to apply to the cart. */
    class OnApplyingPromoCode(val promoCode: String) : CheckoutEvent()

    class OnChangedStoreCreditSuccessfully(val cartPriceDetails: CartPriceDetails) : CheckoutEvent()

    /**
     * Takes a CollectionMarker, whereas OnCheckoutDataLoaded takes a ListMarker of the same
     * voucher type.
     */
    data class OnPromCodesRefresh(val vouchers: CollectionMarker<app.pricing.VoucherOption>) : CheckoutEvent()

    /**
     * Dispatched by RefreshPaymentHandler on every value it accepts.
     */
    object OnRefreshPaymentMethod : CheckoutEvent()

    class OnChangingGreenBox : CheckoutEvent()

    /**
     * Unlike the other failure events, carries no ErrorInfo.
     */
    class OnChangingGreenBoxFailed : CheckoutEvent()

    data class OnChangedGreenBoxSuccessfully(val greenBoxOption: Boolean) : CheckoutEvent()

    /**
     * Carries the new expanded state itself rather than asking for a flip of the current one.
     */
    class OnToggleDeliveryExpanded(val deliveryExpanded: Boolean) : CheckoutEvent()

    class OnTogglePaymentExpanded(val paymentExpanded: Boolean) : CheckoutEvent()

    /** The screen's submit button: places the order. */
    class OnSubmitOrderClicked(val analytics: app.di.Analytics) : CheckoutEvent()

    /** The screen saw the loaded checkout for the first time. */
    class OnCheckoutStarted(val analytics: app.di.Analytics) : CheckoutEvent()

    /** An address added or edited from checkout; selected when [shouldSelectAddress]. */
    class UpdateAddressFromCheckout(val addressId: Int, val shouldSelectAddress: Boolean) : CheckoutEvent()

    /** An address picked on the change-address screen. */
    class SelectAddressCheckout(val addressId: String) : CheckoutEvent()

    /** A saved card picked on the saved-cards sheet (null: none). */
    class ChangeCreditCard(val card: AppCreditCard?) : CheckoutEvent()

    /** Pay with a new card was chosen on the saved-cards sheet. */
    object OnDorteBex : CheckoutEvent()

    /** Loyalty points picked on the points sheet. */
    class OnPointsSelected(val points: Int) : CheckoutEvent()
}
