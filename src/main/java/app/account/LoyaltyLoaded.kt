/*
 * An account intent that carries a loaded customer, an optional loyalty card and first-order
 * incentive, and two voucher counts.
 */
package app.account

import app.loyalty.card.LoyaltyCardData
import app.pricing.FirstOrderIncentive
import C3.BaseCustomer

internal data class LoyaltyLoaded(
    val account: BaseCustomer,
    val loyaltyCardData: LoyaltyCardData?,
    val firstOrderIncentive: FirstOrderIncentive?,
    val validVouchersCount: Int,
    val totalVouchersCount: Int
) : AccountIntent
