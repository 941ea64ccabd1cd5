package app.checkout.nav

import android.view.View
import com.app.core.enums.OrderConfirmationMode
import com.app.core.models.AppAvailablePaymentMethod
import com.app.features.checkout.CheckoutEvent
import com.app.features.checkout.CheckoutFragment
import com.app.features.checkout.CheckoutState
import com.app.features.checkout.models.AppInstallmentDetails
import com.app.features.checkout.models.AppInstallmentPlanDetails
import fragments.requireNavController
import app.navigation.navigateSafely

/**
 * Consolidated callback for checkout controller.
 * case 0: onStateChanged, 1: onSideEffect, 2: onPaymentMethodSelected,
 * 3: onAddressSelected, 4: onStoreCreditChanged, 5: onGreenBoxChanged,
 * 6: onInstallmentIssuerSelected, 7: onInstallmentPlanSelected,
 * 8: onSubstitutionChanged, 9: onCouponApplied, 10: onEditAddress,
 * 11: onDeliveryTimeSelected, 12: onDeliveryExpandedChanged,
 * 13: onPaymentExpandedChanged, 14: onEWalletPhoneNumberChanged
 * Cases 1, 3, 4, 5, 8, 10, 11 and the installment form of 2 wait in CheckoutStateCallbackRest until the classes they
 * use join the build.
 */
class CheckoutStateCallback(private val fragment: CheckoutFragment, private val caseId: Int) :
    Function1<Any?, Unit> {
    /**
     * caseId selects the branch, and arg is cast without a check to the type that branch expects,
     * so a wrong argument type throws ClassCastException. Any caseId outside 0..13 falls to the
     * e-wallet phone branch.
     */
    override fun invoke(arg: Any?) {
        val f = fragment
        when (caseId) {
            0 -> {
                // onStateChanged
                val state = arg as CheckoutState
                // Once data is loaded the button stays visible, and it shows loading while any of
                // these eight pending operations is in progress. Otherwise it shows idle.
                if (state is CheckoutState.CheckoutDataLoaded) {
                    f.binding.checkoutButton.visibility = View.VISIBLE
                    if (state.isSelectingAddress ||
                        state.isSelectingDeliveryTime ||
                        state.isApplyingPromoCode ||
                        state.isSelectingPaymentMethod ||
                        state.isApplyingLoyaltyPoints ||
                        state.isApplyingStoreCredit ||
                        state.isRefreshingPaymentMethod ||
                        state.isApplyingGreenBox
                    )
                        f.binding.checkoutButton.showLoading() else
                        f.binding.checkoutButton.showIdle()
                } else if (state is CheckoutState.Submitting) {
                    f.binding.checkoutButton.visibility = View.VISIBLE
                    f.binding.checkoutButton.showLoading()
                } else if (state is CheckoutState.LoadingCheckoutData) {
                    f.binding.checkoutButton.visibility = View.GONE
                } else if (state is CheckoutState.OrderCreated) {
                    // The view model is flagged as submitting and the button hidden before the
                    // navigation to confirmation starts.
                    f.viewModel.isSubmitting = true
                    f.binding.checkoutButton.visibility = View.GONE
                    // orderNumbers must hold at least one entry, because first() throws on an
                    // empty list. The second and third numbers are optional: with two orders, the
                    // third argument is null.
                    f.requireNavController().navigateSafely(
                        ActionCheckoutToOrderConfirmation(
                            OrderConfirmationMode.DEFAULT,
                            state.orderNumbers.first(),
                            state.orderNumbers.getOrNull(1),
                            state.orderNumbers.getOrNull(2),
                            state.isOrderConfirmed,
                            state.isOrderPlaced
                        )
                    )
                }
                // Every state, including those not matched above, is handed to the epoxy
                // controller.
                f.epoxyController.state = state
                return kotlin.Unit
            }

            2 -> {
                // onPaymentMethodSelected: the view model sets the method on the cart (the R8 form, with the
                // installment plans, waits in CheckoutStateCallbackRest)
                f.viewModel.selectPaymentMethod(arg as AppAvailablePaymentMethod)
                return kotlin.Unit
            }

            6 -> {
                // onInstallmentIssuerSelected
                val details = arg as AppInstallmentDetails
                val vm = f.viewModel
                vm.handleEvent(CheckoutEvent.OnInstallmentIssuerSelected(details))
                return kotlin.Unit
            }

            7 -> {
                // onInstallmentPlanSelected
                val details = arg as AppInstallmentPlanDetails
                val vm = f.viewModel
                vm.handleEvent(CheckoutEvent.OnInstallmentPlanSelected(details))
                return kotlin.Unit
            }

            9 -> {
                // onCouponApplied
                val coupon = arg as String
                f.viewModel.applyCoupon(coupon)
                return kotlin.Unit
            }

            12 -> {
                // onDeliveryExpandedChanged
                val expanded = arg as Boolean
                f.viewModel.handleEvent(CheckoutEvent.OnToggleDeliveryExpanded(expanded))
                return kotlin.Unit
            }

            13 -> {
                // onPaymentExpandedChanged
                val expanded = arg as Boolean
                f.viewModel.handleEvent(CheckoutEvent.OnTogglePaymentExpanded(expanded))
                return kotlin.Unit
            }

            else -> {
                // onEWalletPhoneNumberChanged (caseId == 14)
                val phone = arg as String
                // caseId 14 and any unlisted id arrive here, with arg cast to String.
                f.viewModel.handleEvent(CheckoutEvent.OnEWalletPhoneNumberChanged(phone))
                return kotlin.Unit
            }
        }
    }
}
