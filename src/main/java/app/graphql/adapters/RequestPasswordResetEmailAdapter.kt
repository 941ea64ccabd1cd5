/*
 * Maps the optional boolean field requestPasswordResetEmail to RequestPasswordResetEmailData and
 * back. It uses NullableBooleanAdapter, so true, false, a JSON null and a missing key are all
 * accepted, unlike the required boolean results in the other adapters.
 */
package app.graphql.adapters

import app.graphql.RequestPasswordResetEmailData
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object RequestPasswordResetEmailAdapter: Adapter<RequestPasswordResetEmailData> {
    val RESPONSE_NAMES = listOf(
        "requestPasswordResetEmail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPasswordResetEmailData {
        var requestPasswordResetEmail: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> requestPasswordResetEmail = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing key and a JSON null both end up as a null property, so they cannot be told
        // apart afterwards; toJson then writes null under the key.
        return RequestPasswordResetEmailData(
            requestPasswordResetEmail = requestPasswordResetEmail
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestPasswordResetEmailData) {
        writer.name("requestPasswordResetEmail")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requestPasswordResetEmail)
    }
}
