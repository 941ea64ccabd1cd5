package listeners

import com.app.features.checkout.CheckoutViewModel

/**
 * Steps run as the checkout's cart source is collected again, picked by kind. Kind 17 (a coupon removed): the
 * voucher list is replaced when the new one arrives, so nothing runs before it.
 */
class RefreshCartListener(private val viewModel: CheckoutViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
