/*
 * Routes checkout values to the pay-with-new-card fragment, with the kind flag deciding whether
 * each value is cast to a checkout state or to a side effect. States toggle the submit button's
 * loading indicator and, once orders exist, navigate to order confirmation with up to three order
 * numbers. Side effects become error messages or snackbars. The fragment's binding must be
 * non-null whenever a handled state arrives, since each branch dereferences it with !!.
 */
package dortebex

import com.app.core.enums.OrderConfirmationMode
import com.app.features.checkout.CheckoutSideEffect
import com.app.features.checkout.CheckoutState
import com.app.features.checkout.R
import com.app.features.checkout.pay_with_new_card.DorteBexFragment
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import extensions.toFormattedString
import app.navigation.navigateSafely as safeNavigate
import app.ui.membership.showErrorSnackbar

// kind 0 observes CheckoutState, any other kind observes CheckoutSideEffect
class DorteBexObserver(val fragment: DorteBexFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if a side effect reaches an instance built with kind 0, so the
                // flag and the value type must match; the same holds for the cast in the other
                // branch.
                val newState = value as CheckoutState
                when (newState) {
                    is CheckoutState.CheckoutDataLoaded -> {
                        // Only CheckoutDataLoaded clears the loading indicator; Submitting,
                        // LoadingCheckoutData and OrderCreated show it, and other states leave the
                        // button unchanged.
                        fragment.binding!!.submitButton.hideLoading()
                    }

                    is CheckoutState.Submitting -> {
                        fragment.binding!!.submitButton.showLoading()
                    }

                    is CheckoutState.LoadingCheckoutData -> {
                        fragment.binding!!.submitButton.showLoading()
                    }

                    is CheckoutState.OrderCreated -> {
                        // Loading is shown rather than cleared here, so the button stays in its
                        // loading state while navigation happens.
                        fragment.binding!!.submitButton.showLoading()
                        // resolves the lazily provided navigator before navigating
                        fragment.lazyHolder.value
                        val orderNumbers = newState.orderNumbers

                        // Missing order numbers become null: with orderNumbers ["A", "B"],
                        // orderOne is A, orderTwo is B and orderThree is null; any numbers after
                        // the third are dropped.
                        findNavController(fragment).safeNavigate(
                            DorteBexToOrderConfirmationAction(
                                OrderConfirmationMode.DEFAULT,
                                orderOneNumber = orderNumbers.firstOrNull(),
                                orderTwoNumber = orderNumbers.getOrNull(1),
                                orderThreeNumber = orderNumbers.getOrNull(2)
                            )
                        )
                    }

                    else -> Unit
                }
            }

            else -> {
                val sideEffect = value as CheckoutSideEffect
                when (sideEffect) {
                    is CheckoutSideEffect.ShowError -> {
                        fragment.showError(sideEffect.error)
                    }

                    is CheckoutSideEffect.ShowMinimumOrderAmountError -> {
                        // The minimum amount is formatted and inserted into the message text
                        // before the snackbar is shown.
                        fragment.showErrorSnackbar(fragment.getString(R.string.checkout_total_below_minimum_error, sideEffect.amount.toFormattedString()))
                    }

                    // These two side effects are matched by equality rather than by type, and each
                    // shows a fixed message; side effects not listed are ignored.
                    CheckoutSideEffect.ShowWalletPhoneNumberError -> {
                        fragment.showErrorSnackbar(fragment.getString(R.string.checkout_please_enter_your_mobile_wallet_phone_number))
                    }

                    CheckoutSideEffect.ShowInstallmentNotSelectedError -> {
                        fragment.showErrorSnackbar(fragment.getString(R.string.checkout_please_select_installment_plan))
                    }

                    else -> Unit
                }
            }
        }
    }
}
