/*
 * Carries a cashier referral error as a CodeVerificationViewModel value.
 */
package app.navigation

import app.error.CashierReferralError

data class ShowCashierReferralExpectedError(
                                      val error: CashierReferralError
                                     ): CodeVerificationViewModel
