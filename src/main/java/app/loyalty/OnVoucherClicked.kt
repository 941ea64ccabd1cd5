/*
 * Loyalty event carrying the AppTierVoucher that was clicked.
 */
package app.loyalty

import com.app.core.models.AppTierVoucher

data class OnVoucherClicked(
    val voucher: AppTierVoucher
) : LoyaltyEvent
