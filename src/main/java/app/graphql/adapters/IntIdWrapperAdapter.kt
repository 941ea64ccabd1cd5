/*
 * Maps an upsertMultipleAdditionalItem object holding only a required integer id to
 * UpsertMultipleAdditionalItem and back. fromJson loops on selectName until it gives an index
 * outside RESPONSE_NAMES.
 */
package app.graphql.adapters

import app.graphql.UpsertMultipleAdditionalItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** upsertMultipleAdditionalItem { id }. */
object IntIdWrapperAdapter : Adapter<UpsertMultipleAdditionalItem> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertMultipleAdditionalItem {
        var id: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws a NullPointerException when no id field was read, since id starts as null and
        // only branch 0 sets it.
        return UpsertMultipleAdditionalItem(id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsertMultipleAdditionalItem) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
