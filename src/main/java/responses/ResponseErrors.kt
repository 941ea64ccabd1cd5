package responses

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The data of each response; a response with GraphQL errors or no data throws ApolloException. */
fun <D : Operation.Data> Flow<ApolloResponse<D>>.handleResponseErrors(): Flow<D> =
    map { it.dataAssertNoErrors }
