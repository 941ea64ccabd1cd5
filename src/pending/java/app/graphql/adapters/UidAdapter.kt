package app.graphql.adapters

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

object UidAdapter : Adapter<app.graphql.CategoryInfo2> {
    val RESPONSE_NAMES = listOf("uid")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.CategoryInfo2
    ) {
        writer.name("uid")
        Adapters.a.toJson(writer, customScalarAdapters, value.uid)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CategoryInfo2 {
        var uid: String? = null
        while (reader.L0(RESPONSE_NAMES) == 0) {
            uid = Adapters.a.fromJson(reader, customScalarAdapters)
        }
        // "uid" is required, and checkNotNull throws IllegalStateException when it is absent. If
        // the key repeats, the last value wins.
        return app.graphql.CategoryInfo2(
            uid = checkNotNull(uid)
        )
    }
}
