/*
 * Turns a message into an IllegalStateException for a GraphQL JSON read step; only the message
 * goes into the error.
 */
package Z0

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object ToStringSuffixWriter {
    fun createError(reader: JsonReader, readerName: String, customScalarAdapters: CustomScalarAdapters, adaptersName: String, message: String): Throwable =
        IllegalStateException(message)
}
