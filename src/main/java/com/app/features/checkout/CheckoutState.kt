/*
 * Models the checkout screen as a sealed set of BaseState states: uninitialized, loading, loaded,
 * failed, submitting and order created. CheckoutDataLoaded carries the whole editable checkout
 * snapshot, covering delivery, address, payment, installments, vouchers, loyalty points and
 * substitution preference. It also holds boolean flags that mark which selection or request is in
 * progress. Submitting repeats most of those fields but drops the in-progress flags, keeping only
 * isSubmittingPlaceOrder.
 */
package com.app.features.checkout

import app.result2.BaseState
import app.error.ErrorInfo
import app.collections.view.ListMarker
import app.mapping2.SubstitutionPreference
import app.response.CartPriceDetails
import com.app.core.enums.DeliveryTime
import com.app.core.enums.ShippingType
import com.app.core.models.AppAvailablePaymentMethod
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import com.app.core.models.AppUser
import com.app.core.models.AppPoints as AppLoyaltyPoint
import com.app.core.models.AppSavedPaymentCard as AppCreditCard
import app.pricing.VoucherOption as AppPromoCodeListItem
import com.app.features.checkout.models.AppInstallmentDetails
import com.app.features.checkout.models.AppInstallmentPlanDetails
import com.app.features.checkout.models.UIDeliveryAddress

sealed class CheckoutState : BaseState() {
  object LoadingCheckoutData : CheckoutState()

  /**
   * Data class, so copy() can change one flag or selection and keep every other field, and
   * equality is by value. The in-progress flags default to false and the two expanded flags to
   * true, so only the data fields and the two GreenBox flags must be passed.
   */
  data class CheckoutDataLoaded(
    val availableDeliveryDays: List<AppDeliveryDay>?,
    val availableAddresses: List<UIDeliveryAddress>?,
    val selectedShippingType: ShippingType,
    val hasNonGroceryItems: Boolean,
    val hasGroceryItems: Boolean,
    val selectedDeliveryAddress: UIDeliveryAddress,
    val cartPriceDetails: CartPriceDetails,
    val selectedDeliveryTime: DeliveryTime?,
    val selectedDeliveryDay: AppDeliveryDay?,
    val selectedDeliveryInterval: AppDeliveryInterval?,
    val availablePaymentMethods: List<AppAvailablePaymentMethod>?,
    val selectedPaymentMethod: AppAvailablePaymentMethod,
    val installments: List<AppInstallmentDetails>?,
    val installmentSelected: AppInstallmentDetails?,
    val installmentPlanSelected: AppInstallmentPlanDetails?,
    val walletPhoneNumber: String?,
    val isSelectingDeliveryDay: Boolean = false,
    val isSelectingDeliveryTime: Boolean = false,
    val isSelectingPaymentMethod: Boolean = false,
    val isApplyingPromoCode: Boolean = false,
    val isApplyingLoyaltyPoints: Boolean = false,
    val isApplyingStoreCredit: Boolean = false,
    val isApplyingGreenBox: Boolean = false,
    val isGreenBoxSupported: Boolean,
    val isGreenBoxEnabled: Boolean,
    val isDeliveryExpanded: Boolean = true,
    val isPaymentExpanded: Boolean = true,
    val isSelectingAddress: Boolean = false,
    val isRefreshingPaymentMethod: Boolean = false,
    val isSubmittingPlaceOrder: Boolean = false,
    val user: AppUser,
    val points : List<AppLoyaltyPoint>,
    val savedPaymentCards: List<AppCreditCard>?,
    val vouchers : ListMarker<AppPromoCodeListItem>,
    val isSelectingSubstitutionPreferences: Boolean = false,
    val selectedSubstitutionPreference: SubstitutionPreference
  ) : CheckoutState()

  /**
   * Single shared instance with no data.
   */
  object UnInitialized : CheckoutState()
  /**
   * A plain class, not a data class: equality is by identity, so two failures carrying equal
   * errors are still distinct states.
   */
  class FailedToLoadCheckoutData(val error : ErrorInfo) : CheckoutState()


  /**
   * Delivery time, day and interval are non-null here, unlike in CheckoutDataLoaded, so building
   * one from a loaded state requires all three to be chosen first. Being a plain class, it has no
   * copy() and compares by identity.
   */
  class Submitting(
    val availableDeliveryDays: List<AppDeliveryDay>?,
    val availableAddresses: List<UIDeliveryAddress>?,
    val selectedShippingType: ShippingType,
    val hasNonGroceryItems: Boolean,
    val hasGroceryItems: Boolean,
    val selectedDeliveryAddress: UIDeliveryAddress,
    val cartPriceDetails: CartPriceDetails,
    val selectedDeliveryTime: DeliveryTime,
    val selectedDeliveryDay: AppDeliveryDay,
    val selectedDeliveryInterval: AppDeliveryInterval,
    val availablePaymentMethods: List<AppAvailablePaymentMethod>?,
    val selectedPaymentMethod: AppAvailablePaymentMethod,
    val installments: List<AppInstallmentDetails>?,
    val installmentSelected: AppInstallmentDetails?,
    val installmentPlanSelected: AppInstallmentPlanDetails?,
    val user: AppUser,
    val points : List<AppLoyaltyPoint>,
    val walletPhoneNumber: String?,
    val savedPaymentCards: List<AppCreditCard>?,
    val isSubmittingPlaceOrder : Boolean = false,
    val vouchers : ListMarker<AppPromoCodeListItem>,
    val selectedSubstitutionPreference: SubstitutionPreference,
    val isGreenBoxSupported: Boolean,
    val isGreenBoxEnabled: Boolean
  ) : CheckoutState()

  /**
   * orderNumbers is a list, so one result can hold several order numbers. Placed and confirmed are
   * kept as two separate flags.
   */
  class OrderCreated(val orderNumbers: List<String>, val isOrderPlaced: Boolean, val isOrderConfirmed : Boolean) : CheckoutState()
}
