/*
 * Converts a UserError4 to and from an object whose only field is a message string.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageAdapter : Adapter<app.graphql.UserError4> {
    val RESPONSE_NAMES = listOf("message")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.UserError4
    ) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.UserError4 {
        var message: String? = null
        // Reading stops once selectName no longer reports the message key.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            message = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // message is required; an error object without it throws IllegalStateException from
        // checkNotNull rather than yielding a missing message.
        return app.graphql.UserError4(
            message = checkNotNull(message)
        )
    }
}
