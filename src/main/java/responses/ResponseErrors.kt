package responses

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.checkQueryResponse

/** The data of each response, checked as checkQueryResponse does. */
fun <D : Operation.Data> Flow<ApolloResponse<D>>.handleResponseErrors(): Flow<D> =
    map { checkQueryResponse(it) }
