/*
 * Holds a read-only snapshot of an outgoing request: URL, method, headers, body, Job and
 * attributes. Two members read the engine capabilities map stored in the attributes.
 */
package app.http.request

import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.plugins.HttpTimeout
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import kotlinx.coroutines.Job

public class HttpRequestData(
    public val url: Url,
    public val method: HttpMethod,
    public val headers: Headers,
    public val body: OutgoingContent,
    public val executionContext: Job,
    public val attributes: Attributes
) {

    /**
     * Read once at construction. It is an empty set when the attributes hold no capabilities map.
     */
    val attributeKeys = attributes.getOrNull(ENGINE_CAPABILITIES_KEY)?.keys ?: emptySet()

    /**
     * Returns the HttpTimeout entry of the capabilities map. It is null when the map or that entry
     * is missing.
     */
    public fun getCapability(): Any? {
        return attributes.getOrNull(ENGINE_CAPABILITIES_KEY)?.get(HttpTimeout)
    }

    /**
     * Shows only the URL and method, so headers and body never appear in the output.
     */
    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}
