package app.loyalty

import com.app.features.tierVouchers.TierVouchersFragment

/** The tier-vouchers screen's view-model owner for the view-model hub: kind 1 gives the fragment. */
class LoyaltyFactory(val fragment: TierVouchersFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = fragment
}
