/*
 * Applies a cashier referral token saved in preferences through a GraphQL mutation, retrying when
 * errors occur. If the session is not authenticated or the token is blank, it only calls
 * onSkipped. Otherwise each attempt builds a fresh request, runs it on the IO dispatcher and
 * collects it with a TokenCollector. Upstream errors go to an ApolloErrorReporter that wraps a
 * TokenResultHandler. The loop stops only when those helpers update the two Ref holders it shares
 * with them.
 */
package app.auth.referral

import app.garvorio.OtpRepository
import app.garvorio.UserRepository
import flows.FlowHelpers as AppHelpers
import app.data.mapper.FlowMapper2
import app.error.ErrorInfo
import app.flow.TokenCollector
import kotlinx.coroutines.flow.catch
import app.graphql.ApplyCashierCodeMutation
import app.instrument.RequestBuilder
import app.network.errors.ApolloErrorReporter
import preferences.PreferencesStore
import kotlinx.coroutines.Dispatchers
import strings.StringUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flowOn

class ReferralTokenFetcher(
    val preferences: PreferencesStore,
    private val session: OtpRepository,
    private val tokenRepository: UserRepository,
) : Fetcher {

    suspend fun fetchTokenWithRetry(
        onSuccess: (ErrorInfo) -> Unit,
        onSkipped: () -> Any?,
        onFailure: (ErrorInfo) -> Unit,
        onExhausted: (ErrorInfo) -> Unit,
    ) {
        val prefs = preferences.preferences
        // A missing key becomes an empty string, so it fails the blank check below and leads to
        // onSkipped.
        val referralToken = prefs.getString("cashier_referral_token", null) ?: ""

        val shouldFetch = session.isAuthenticated() && !StringUtils.isBlankString(referralToken)

        if (!shouldFetch) {
            onSkipped()
            return
        }

        // These holders are passed by reference to the handler and the collector, and the while
        // condition reads their updates. If each failed attempt increments the counter, the values
        // 0, 1 and 2 allow three attempts, and the third failure ends the loop at 3.
        val attemptCounter = Ref.IntRef()
        val success = Ref.BooleanRef()

        // Retries until the handler marks success or the failures exceed the limit
        while (attemptCounter.element <= 2 && !success.element) {
            val client = tokenRepository.store.api
            val scope = client.createSessionScope()

            val mutation = ApplyCashierCodeMutation(referralToken)
            val builder = RequestBuilder(scope, mutation)
            builder.mode = 2
            val graphRequest = builder.build()

            val responseFlow = AppHelpers.wrapFlow(graphRequest)
            val mapped = FlowMapper2(responseFlow, 12)
            val result = mapped.flowOn(Dispatchers.IO)

            // catch intercepts only exceptions from the upstream flow, so errors thrown inside the
            // collector are not passed to the reporter.
            val collector = result.catch { error ->
                val reporterKeywords = ApolloErrorReporter.cashierKeywords
                ApolloErrorReporter(error, TokenResultHandler(onFailure, this@ReferralTokenFetcher, success, attemptCounter, onExhausted))
            }

            val tokenCollector = TokenCollector(this, onSuccess, success, 3)
            collector.collect(tokenCollector)
        }
    }
}
