/*
 * Converts a configurable cart item between JSON and ConfigurableItem: a required uid string plus
 * an optional list of selected options, each handled by CartItemInputAdapter. Writing and reading
 * use the same two keys and both run inside an object opened by the caller.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartOptionsAdapter : Adapter<app.graphql.ConfigurableItem> {
    val RESPONSE_NAMES = listOf("uid", "options")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.ConfigurableItem
    ) {
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("options")
        CartItemInputAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.ConfigurableItem {
        var uid: String? = null
        var options: List<app.graphql.SelectedOption?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                // options may be missing, null, or contain null entries; every present entry is
                // read as a separate unbuffered object.
                1 -> options = CartItemInputAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // uid is required: if the uid key was absent, checkNotNull throws IllegalStateException
        // instead of building the item.
        return app.graphql.ConfigurableItem(
            checkNotNull(uid),
            options = options
        )
    }
}
