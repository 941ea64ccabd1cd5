/*
 * Pairs four Boolean flags with four no-argument click callbacks, one for each call to action,
 * alongside the valid and total voucher counts.
 */
package app.loyalty.card

data class LoyaltyCardConfiguration(
    val validVouchersCount: Int,
    val totalVouchersCount: Int,
    val hasVouchersCTA: Boolean,
    val hasAboutPlusCTA: Boolean,
    val hasHowItWorksCTA: Boolean,
    val hasHistoryCTA: Boolean,
    val onVouchersCTAClicked: () -> Unit,
    val onAboutCTAClicked: () -> Unit,
    val onHowItWorksCTAClicked: () -> Unit,
    val onHistoryCTAClicked: () -> Unit,
)
