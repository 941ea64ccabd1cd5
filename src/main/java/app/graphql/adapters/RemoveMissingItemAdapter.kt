/*
 * Reads and writes the required removeMissingItem field, delegating its object to
 * RemoveMissingItemResultAdapter through a buffered object adapter. The buffering matters because
 * that adapter rewinds the reader and reads its object twice. An absent field makes the !! in
 * fromJson throw a NullPointerException.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import app.graphql.RemoveMissingItem
import app.graphql.RemoveMissingItemData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveMissingItemAdapter : Adapter<RemoveMissingItemData> {
    val RESPONSE_NAMES = listOf(FieldNames.REMOVE_MISSING_ITEM)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RemoveMissingItemData {
        var removeMissingItem: RemoveMissingItem? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> removeMissingItem = RemoveMissingItemResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RemoveMissingItemData(
            removeMissingItem = removeMissingItem!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemoveMissingItemData
    ) {
        writer.name(FieldNames.REMOVE_MISSING_ITEM)
        // Uses the same buffered chain as the read side, so the written shape matches what
        // fromJson expects.
        RemoveMissingItemResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.removeMissingItem)
    }
}
