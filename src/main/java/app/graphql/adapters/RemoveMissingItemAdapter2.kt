/*
 * Reads the removeMissingItem mutation result into RemoveMissingItemData3 and writes it back under
 * the same name. Its single required field is an object parsed by OrderAdapter3.
 */
package app.graphql.adapters

import app.graphql.RemoveMissingItem2
import app.graphql.RemoveMissingItemData3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RemoveMissingItemAdapter2 : Adapter<RemoveMissingItemData3> {
    val RESPONSE_NAMES = listOf("removeMissingItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveMissingItemData3 {
        var removeMissingItem: RemoveMissingItem2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> removeMissingItem = OrderAdapter3.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws a NullPointerException if the field never appeared, since the variable starts
        // null and only branch 0 sets it.
        return RemoveMissingItemData3(removeMissingItem!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveMissingItemData3) {
        writer.name("removeMissingItem")
        // Writes the field name first, then the object through the same obj(false) wrapper the
        // reader uses.
        OrderAdapter3.obj(false).toJson(writer, customScalarAdapters, value.removeMissingItem)
    }
}
