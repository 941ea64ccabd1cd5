/*
 * Carries a cashier voucher string as a CodeVerificationViewModel value.
 */
package app.navigation

data class ShowExitingPromoCodeCashierReferralMessage(
        val cashierVoucher: String
) : CodeVerificationViewModel
