/*
 * Converts a CartIdInfo to and from an object holding one required id string.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter7 : Adapter<app.graphql.CartIdInfo> {
    val RESPONSE_NAMES = listOf("id")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.CartIdInfo
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CartIdInfo {
        var id: String? = null
        // If id appears more than once, the last value read wins, because each pass overwrites id.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // An absent id key makes checkNotNull throw IllegalStateException, so a CartIdInfo is
        // never built without an id.
        return app.graphql.CartIdInfo(
            id = checkNotNull(id)
        )
    }
}
