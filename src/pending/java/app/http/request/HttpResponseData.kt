/*
 * Holds a received response: status, request time, headers, protocol version, body and coroutine
 * context. It also records its own response timestamp.
 */
package app.http.request

import app.lambdas.ResponseHeaders
import app.serialization.DateHelper
import app.serialization.Timestamp
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.CoroutineContext

public class HttpResponseData(
    public val statusCode: HttpStatusCode,
    public val requestTime: Timestamp,
    public val headers: ResponseHeaders,
    public val version: HttpProtocolVersion,
    public val body: Any,
    public val callContext: CoroutineContext
) {
    /**
     * Computed once when this object is built, while requestTime is passed in by the caller.
     */
    public val responseTime: Timestamp = DateHelper.create(null)

    /**
     * Prints only the status code.
     */
    override fun toString(): String = "HttpResponseData=(statusCode=$statusCode)"
}
