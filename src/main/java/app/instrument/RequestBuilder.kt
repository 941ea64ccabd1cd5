package app.instrument

import call.GraphCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpHeader
import kotlinx.coroutines.flow.Flow

/**
 * One GraphQL call: the operation and the client that runs it, with the call's options.
 */
class RequestBuilder<D : Operation.Data>(
    val apolloClient: ApolloClient,
    val operation: Operation<D>
) {
    /** Set by the callers (2 for most mutations, 1 for the carousel query). */
    @JvmField
    var mode: Int = 0

    val httpHeaders = ArrayList<HttpHeader>()

    fun addHeader(name: String, value: String) {
        httpHeaders.add(HttpHeader(name, value))
    }

    /** The same call as a [GraphCall], with this request's mode (1 = GET) and headers. */
    fun toCall(): GraphCall<D> = GraphCall(apolloClient, operation).also {
        it.requestMethod = mode
        it.httpHeaders.addAll(httpHeaders)
    }

    fun toFlow(): Flow<ApolloResponse<D>> = toCall().toFlow()

    /** Some callers name [toFlow] so. */
    fun build(): Flow<ApolloResponse<D>> = toFlow()
}
