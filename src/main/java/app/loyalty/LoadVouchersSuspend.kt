/*
 * Takes the first response from the navigator's flow, checks it, and resolves the customer's tier
 * code to a MemberTier.
 */
package app.loyalty

import app.graphql.CustomerLoyaltyData
import com.app.core.models.loyalty.MemberTier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import network.checkQueryResponse

internal class LoadVouchersSuspend(private val viewModel: LoyaltyViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        val source = viewModel.navigator.value.createFlow()
        val data = checkQueryResponse(source.first()) as CustomerLoyaltyData
        // The non-null assertions throw NullPointerException when the response has no customer or
        // no tier.
        return MemberTier.getByCode(data.customer!!.tier!!.code)
    }
}
