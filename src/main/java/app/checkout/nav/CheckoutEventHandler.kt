/*
 * Routes one callback argument to the checkout view model, picking the event by the integer kind
 * fixed at construction. Most kinds cast the argument to ErrorInfo and send a failure event. Some
 * kinds also publish the error on stateLiveData, and the promo-code kinds then set couponState.
 * Kind 14 expects a voucher list and kind 20 a substitution preference. Any kind without its own
 * branch is treated as a checkout-load failure.
 */
package app.checkout.nav

import app.error.ErrorInfo
import app.error.MagentoThrowableError
import app.error2.CartErrorCode
import app.mapping2.SubstitutionPreference
import app.util.AppUtils
import com.app.features.checkout.CheckoutEvent
import com.app.features.checkout.CheckoutState
import com.app.features.checkout.CheckoutViewModel
import com.app.features.checkout.PromoCodeState

/**
 * Implementing (Any) -> Unit lets one instance be passed wherever a single-argument callback is
 * expected. Each cast throws ClassCastException if the argument does not match the type its kind
 * expects.
 */
class CheckoutEventHandler(
    val viewModel: CheckoutViewModel,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(p: Any) {
        when (kind) {
            0 -> viewModel.handleEvent(CheckoutEvent.OnPlaceOrderFailed(p as ErrorInfo))
            1 -> {
                // The error is set on stateLiveData before the event is handled, while kind 3 does
                // these steps in the reverse order.
                viewModel.stateLiveData.value = p as ErrorInfo
                viewModel.handleEvent(CheckoutEvent.OnSelectingSubstitutionPreferenceFailed(p))
            }
            2 -> viewModel.handleEvent(CheckoutEvent.OnChangingStoreCreditFailed(p as ErrorInfo))
            3 -> {
                viewModel.handleEvent(CheckoutEvent.OnApplyPromoCodeFailed(p as ErrorInfo))
                viewModel.stateLiveData.value = p
                // Fall back to the code already applied to the cart, if there is one
                val current = viewModel.checkoutState
                // Only a loaded state carries cart price details, so in any other state
                // couponState is left unchanged. For example, a couponCode of "SAVE10" gives
                // Showing("SAVE10"), and a null code returns the field to Input.
                if (current is CheckoutState.CheckoutDataLoaded) {
                    val code = current.cartPriceDetails.couponCode
                    viewModel.couponState.value = if (code != null) PromoCodeState.Showing(code)
                    else PromoCodeState.Input
                }
            }
            4 -> {
                viewModel.stateLiveData.value = p as ErrorInfo
                viewModel.handleEvent(CheckoutEvent.OnSelectingPaymentMethodFailed(p))
            }
            5 -> {
                viewModel.stateLiveData.value = p as ErrorInfo
                viewModel.handleEvent(CheckoutEvent.OnSelectingPaymentMethodFailed(p))
            }
            6 -> viewModel.handleEvent(CheckoutEvent.OnApplyLoyaltyPointsFailed(p as ErrorInfo))
            7 -> viewModel.handleEvent(CheckoutEvent.OnFailedToLoadCheckoutData(p as ErrorInfo))
            8 -> viewModel.handleEvent(CheckoutEvent.OnSelectingDeliveryTimeFailed(p as ErrorInfo))
            9 -> viewModel.handleEvent(CheckoutEvent.OnChangingStoreCreditFailed(p as ErrorInfo))
            10 -> viewModel.handleEvent(CheckoutEvent.OnFailedToLoadCheckoutData(p as ErrorInfo))
            11 -> viewModel.handleEvent(CheckoutEvent.OnPlaceOrderFailed(p as ErrorInfo))
            12 -> viewModel.handleEvent(CheckoutEvent.OnPlaceOrderFailed(p as ErrorInfo))
            13 -> viewModel.handleEvent(CheckoutEvent.OnPlaceOrderFailed(p as ErrorInfo))
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p as List<app.pricing.VoucherOption>
                // The refresh event receives an immutable set built from the list rather than the
                // list itself.
                viewModel.handleEvent(CheckoutEvent.OnPromCodesRefresh(AppUtils.toImmutableSet(list)))
            }
            15 -> viewModel.handleEvent(CheckoutEvent.OnPlaceOrderFailed(p as ErrorInfo))
            16 -> viewModel.handleEvent(CheckoutEvent.OnPlaceOrderFailed(p as ErrorInfo))
            17 -> {
                // This cast only checks the argument's type, because the event it sends carries no
                // error.
                p as ErrorInfo
                viewModel.handleEvent(CheckoutEvent.OnChangingGreenBoxFailed())
            }
            18 -> {
                val e = p as ErrorInfo
                viewModel.handleEvent(CheckoutEvent.OnApplyPromoCodeFailed(e))
                // The as? cast gives null for any error that is not a MagentoThrowableError, and
                // such errors fall through to the last branch.
                val throwable = e as? MagentoThrowableError
                if (throwable != null && throwable.throwable.errorCode == CartErrorCode.WRONG_COUPON)
                    viewModel.couponState.value = PromoCodeState.InvalidPromoCode
                else if (throwable != null && throwable.throwable.errorCode == CartErrorCode.COUPON_ERROR)
                    viewModel.couponState.value = PromoCodeState.AlreadyAppliedAnotherPromoCode
                else {
                    viewModel.couponState.value = PromoCodeState.Input
                    viewModel.stateLiveData.value = e
                }
            }
            19 -> viewModel.handleEvent(CheckoutEvent.OnPlaceOrderFailed(p as ErrorInfo))
            20 -> viewModel.handleEvent(CheckoutEvent.OnSubstitutionPreferenceSelected(p as SubstitutionPreference))
            21 -> viewModel.handleEvent(CheckoutEvent.OnFailedToLoadCheckoutData(p as ErrorInfo))
            else -> viewModel.handleEvent(CheckoutEvent.OnFailedToLoadCheckoutData(p as ErrorInfo))
        }
    }
}
