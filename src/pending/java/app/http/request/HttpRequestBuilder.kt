/*
 * Holds a mutable description of an HTTP request. It keeps the headers, method, a URL builder
 * stored as capability, the body, a coroutine Job and an attribute map. setTypeInfo keeps the
 * body-type attribute in step with a given TypeInfo. copyFrom loads another builder's state into
 * this one.
 */
package app.http.request

import io.ktor.client.request.BodyTypeAttributeKey
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.appendAll
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

public class HttpRequestBuilder : HttpMessageBuilder {
    public override val headers: HeadersBuilder = HeadersBuilder(0)
    public var method: HttpMethod = HttpMethod.Get
    public val capability: URLBuilder = URLBuilder()
    /**
     * Starts as EmptyContent, so a builder that never sets a body sends none.
     */
    public var body: Any = EmptyContent
    /**
     * Each builder creates its own SupervisorJob until copyFrom replaces it with the source's Job.
     */
    public var executionContext: Job = SupervisorJob()
    public val attributes: Attributes = Attributes()

    public fun setTypeInfo(type: TypeInfo?) {
        if (type != null) {
            attributes.put(BodyTypeAttributeKey, type)
        } else {
            // Passing null removes the attribute, so no earlier body type is left behind.
            attributes.remove(BodyTypeAttributeKey)
        }
    }

    /**
     * The Job and the body are assigned by reference, so both builders then share them. Headers
     * are appended, not replaced, so names already present keep their old values as well.
     */
    public fun copyFrom(builder: HttpRequestBuilder) {
        executionContext = builder.executionContext
        method = builder.method
        body = builder.body
        setTypeInfo(builder.attributes.getOrNull(BodyTypeAttributeKey))
        capability.takeFrom(builder.capability)
        // reassigned so the copied path segments go through the setter
        capability.encodedPathSegments = capability.encodedPathSegments
        headers.appendAll(builder.headers)
        // Copies each attribute one by one. A key that already exists here is overwritten with the
        // source's value.
        builder.attributes.allKeys.forEach { key ->
            @Suppress("UNCHECKED_CAST")
            key as AttributeKey<Any>
            val value = builder.attributes[key]
            attributes.put(key, value)
        }
    }
}
