/*
 * Carries a reward message as a CodeVerificationViewModel value.
 */
package app.navigation

data class ShowCashierRewardAcquired(
        val message: String
) : CodeVerificationViewModel
