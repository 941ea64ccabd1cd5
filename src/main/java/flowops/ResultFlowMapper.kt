package flowops

import app.graphql.UpsertAdditionalItemData
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A substitution call's replies turned into the substitution they return; [mode] 2 reads an additional
 * item's change (upsertAdditionalItem). A reply with GraphQL errors fails the flow.
 */
@Suppress("FunctionName")
fun ResultFlowMapper(flow: Flow<ApolloResponse<*>>, mode: Int): Flow<Any> = flow.map { response ->
    when (mode) {
        2 -> (response.dataAssertNoErrors as UpsertAdditionalItemData).upsertAdditionalItem.substitution
        else -> throw IllegalArgumentException("mode $mode")
    }
}
