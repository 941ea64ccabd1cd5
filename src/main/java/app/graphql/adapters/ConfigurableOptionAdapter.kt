/*
 * Converts a configurable option between JSON and ItemValues, reading id and name as required
 * strings and values as a list of pairs read by ValuePairAdapter. Both directions use the chain
 * obj(false).nullable().list(): the list itself must not be null, but its elements may be.
 */
package app.graphql.adapters
import app.graphql.CustomAttributeValue

import app.graphql.ItemValues
import app.graphql.CustomAttributeValue as ValuePair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConfigurableOptionAdapter : Adapter<ItemValues> {
    val fieldNames = listOf("id", "name", "values")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ItemValues {
        var id: String? = null
        var name: String? = null
        var values: List<ValuePair?>? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // With no outer nullable(), a JSON null for values fails in the list adapter
                // instead of giving null.
                2 -> values = ValuePairAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // values!! throws when the key was missing, and the cast needs the list returned by the
        // adapter to be an ArrayList.
        return ItemValues(
            id!!,
            name!!,
            values!! as ArrayList<*>
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ItemValues
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("values")
        // The stored values are cast back to a list of CustomAttributeValue, the type behind the
        // ValuePair alias, so the adapter can write them.
        ValuePairAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, (value.values as List<CustomAttributeValue?>))
    }

}
