package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

object IdAdapter7 : Adapter<app.graphql.CartIdInfo> {
    val RESPONSE_NAMES = listOf("id")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.CartIdInfo
    ) {
        writer.name("id")
        Adapters.a.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CartIdInfo {
        var id: String? = null
        while (reader.L0(RESPONSE_NAMES) == 0) {
            id = Adapters.a.fromJson(reader, customScalarAdapters)
        }
        // "id" is required. If the loop never sees it, checkNotNull throws IllegalStateException
        // and no CartIdInfo is built.
        return app.graphql.CartIdInfo(
            id = checkNotNull(id)
        )
    }
}
