package app.checkout.nav

import app.error.CashierReferralError
import com.app.features.checkout.CheckoutSideEffect
import com.app.features.checkout.CheckoutViewModel
import com.app.features.checkout.models.AppTempCheckoutData

/**
 * The outcomes of the cashier referral fetch that starts a checkout load (CheckoutLoadCoroutine), by kind:
 * 0 the code was applied, 1 the server refused it (CashierReferralError, shown to the customer), 2 the fetch failed
 * three times. Each then loads the checkout data for [data], as a skipped fetch does.
 */
class CheckoutStateHandler(
    private val viewModel: CheckoutViewModel,
    private val data: AppTempCheckoutData,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> viewModel.postSideEffect(CheckoutSideEffect.ShowError(value as CashierReferralError))
        }
        viewModel.loadCheckoutData(data)
    }
}
