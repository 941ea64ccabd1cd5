package app.cart.sync

import app.garvorio.UserRepository
import app.graphql.FetchUserTierUpgradedData
import com.app.core.models.TierUpgraded
import com.app.core.models.loyalty.MemberTier
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.checkQueryResponse

/** The customer's account calls, through [repository]. */
class RepoWrapper(@JvmField val repository: UserRepository) {
    /** The tier the customer was just upgraded to, or null when there was no upgrade. */
    fun <D : Operation.Data> tierUpgrade(responses: Flow<ApolloResponse<D>>): Flow<TierUpgraded?> = responses.map {
        val customer = (checkQueryResponse(it) as FetchUserTierUpgradedData).customer
        val code = customer?.tier?.code
        if (customer?.hasTierUpgrade == true && code != null) TierUpgraded(MemberTier.getByCode(code)) else null
    }
}
