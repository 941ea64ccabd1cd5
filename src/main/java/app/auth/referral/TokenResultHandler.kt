/*
 * Turns an error result into updates of the success flag and attempt counter that
 * ReferralTokenFetcher's loop reads. A CashierReferralError calls the first callback and sets
 * success, which ends the loop. Any other error counts one attempt and calls the last callback
 * only after the count passes 2.
 */
package app.auth.referral

import app.error.CashierReferralError
import app.error.ErrorInfo
import kotlin.jvm.internal.Ref

internal class TokenResultHandler(
    private val onSuccess: (ErrorInfo) -> Unit,
    private val fetcher: ReferralTokenFetcher,
    private val success: Ref.BooleanRef,
    private val attemptCounter: Ref.IntRef,
    private val onFailure: (ErrorInfo) -> Unit,
) : (ErrorInfo) -> Unit {

    override fun invoke(error: ErrorInfo) {
        when (error) {
            is CashierReferralError -> {
                onSuccess(error)
                // Removing the token means a later fetchTokenWithRetry call finds it blank and
                // skips.
                fetcher.preferences.removeString("cashier_referral_token")
                success.element = true
            }
            else -> {
                attemptCounter.element += 1
                if (attemptCounter.element > 2) {
                    onFailure(error)
                }
            }
        }
    }
}
