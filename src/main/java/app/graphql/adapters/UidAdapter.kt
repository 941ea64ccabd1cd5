/*
 * Converts a CategoryInfo2 to and from an object holding one required uid string.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UidAdapter : Adapter<app.graphql.CategoryInfo2> {
    val RESPONSE_NAMES = listOf("uid")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.CategoryInfo2
    ) {
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CategoryInfo2 {
        var uid: String? = null
        // Repeated uid keys overwrite each other, so the last one read is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            uid = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without a uid key checkNotNull throws IllegalStateException, so no CategoryInfo2 is
        // created without its uid.
        return app.graphql.CategoryInfo2(
            uid = checkNotNull(uid)
        )
    }
}
