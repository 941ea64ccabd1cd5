package app.instrument

import app.coroutine.SessionScope
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpHeader

/**
 * One GraphQL call: the operation and the client that runs it, with the call's options.
 */
class RequestBuilder<D : Operation.Data>(
    val apolloClient: SessionScope,
    val operation: Operation<D>
) {
    /** Set by the callers (2 for most mutations, 1 for the carousel query). */
    @JvmField
    var mode: Int = 0

    val httpHeaders = ArrayList<HttpHeader>()

    fun addHeader(name: String, value: String) {
        httpHeaders.add(HttpHeader(name, value))
    }
}
