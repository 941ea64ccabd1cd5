/*
 * Converts an ItemList to and from an object whose items key holds an optional list of optional
 * entries, each converted by CustomerNodeAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemsAdapter7 : Adapter<app.graphql.ItemList> {
    val RESPONSE_NAMES = listOf("items")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql.ItemList
    ) {
        writer.name("items")
        // Each entry is wrapped with obj(true), buffering it into a reader that supports rewind;
        // null entries are written as JSON null.
        CustomerNodeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.ItemList {
        var items: List<app.graphql.CustomerNode?>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // items stays null when the key is absent or null; an empty JSON array gives an empty
            // list.
            items = CustomerNodeAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        }
        return app.graphql.ItemList(
            items = items
        )
    }
}
