package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

object MessageAdapter : Adapter<app.graphql.UserError4> {
    val RESPONSE_NAMES = listOf("message")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.UserError4
    ) {
        writer.name("message")
        Adapters.a.toJson(writer, customScalarAdapters, value.message)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.UserError4 {
        var message: String? = null
        while (reader.L0(RESPONSE_NAMES) == 0) {
            message = Adapters.a.fromJson(reader, customScalarAdapters)
        }
        // "message" is required. An error object without it makes checkNotNull throw
        // IllegalStateException.
        return app.graphql.UserError4(
            message = checkNotNull(message)
        )
    }
}
