/*
 * Decodes the result of removing a missing item as a type name plus cart data read by
 * CartDataAdapter. fromJson scans for the type name first, then rewinds so CartDataAdapter reads
 * the full object from its start. toJson writes the type name and lets CartDataAdapter add its
 * fields after it in the same object. RemoveMissingItemAdapter wraps this adapter in obj(true),
 * and the rewind here depends on that buffering.
 */
package app.graphql.adapters

import app.cart2.CartDataAdapter
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import app.graphql.RemoveMissingItem
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveMissingItemResultAdapter : Adapter<RemoveMissingItem> {
    val RESPONSE_NAMES = listOf(FieldNames.TYPENAME)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RemoveMissingItem {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val substitution = CartDataAdapter.fromJson(reader, customScalarAdapters)
        // Throws a NullPointerException if the object had no type name, even when CartDataAdapter
        // succeeded.
        return RemoveMissingItem(
            typename = typename!!,
            substitution = substitution,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemoveMissingItem
    ) {
        writer.name(FieldNames.TYPENAME)
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CartDataAdapter.toJson(
            writer,
            customScalarAdapters,
            value.substitution
        )
    }
}
