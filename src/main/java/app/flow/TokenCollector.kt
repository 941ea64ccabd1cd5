package app.flow

import app.auth.referral.ReferralTokenFetcher
import app.auth.referral.removeString
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Takes a fetch's result in the way selected by kind. Kind 3: the cashier referral token was applied; the result goes
 * to [callback], the stored token is cleared so later fetches are skipped, and [success] ends the fetch loop.
 */
class TokenCollector(
    private val fetcher: ReferralTokenFetcher,
    private val callback: Any,
    private val success: Ref.BooleanRef,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                (callback as (Any?) -> Unit)(value)
                fetcher.preferences.removeString("cashier_referral_token")
                success.element = true
            }
        }
    }
}
