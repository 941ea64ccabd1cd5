/*
 * Wraps one Apollo operation with the headers and HTTP method it is sent with. The headers and
 * requestMethod are read only when toFlow or execute builds the call, so they must be set before
 * either is called, and each of those builds a fresh call. Mutations go through client.mutation,
 * and all other operations go through client.query.
 */
package call

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpMethod
import kotlinx.coroutines.flow.Flow

/**
 * One GraphQL call on [client]: [requestMethod] 1 sends it as GET, anything else as POST.
 */
class GraphCall<D : Operation.Data>(val client: ApolloClient, val operation: Operation<D>) {
    var requestMethod: Int = 0

    /**
     * Headers are kept in the order they are added; adding a name twice adds a second header
     * rather than replacing the first.
     */
    val httpHeaders = ArrayList<HttpHeader>()

    fun addHeader(name: String, value: String) {
        httpHeaders.add(HttpHeader(name, value))
    }

    @Suppress("UNCHECKED_CAST")
    private fun call(): ApolloCall<D> = (when (operation) {
        is Mutation<*> -> client.mutation(operation as Mutation<Mutation.Data>)
        else -> client.query(operation as Query<Query.Data>)
    } as ApolloCall<D>)
        .httpHeaders(httpHeaders)
        .httpMethod(if (requestMethod == 1) HttpMethod.Get else HttpMethod.Post)

    fun toFlow(): Flow<ApolloResponse<D>> = call().toFlow()

    suspend fun execute(): ApolloResponse<D> = call().execute()
}
