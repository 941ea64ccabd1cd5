/*
 * Converts an Attribute2 between its JSON object form and the Kotlin value, with all three fields
 * as non-null strings. toJson writes key, label and value in that order, and fromJson accepts them
 * in any order.
 */
package app.cart2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object AttributeOptionAdapter : Adapter<Attribute2> {
    /**
     * Order matters here: selectName returns the position in this list, and the when branches in
     * fromJson map positions 0, 1 and 2 to fields.
     */
    val keys = listOf("key", "label", "value")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attribute2) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attribute2 {
        var key: String? = null
        var label: String? = null
        var value: String? = null

        // Any other result from selectName ends the loop. A field that never appeared stays null,
        // and the matching !! below then throws.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Attribute2(
            key = key!!,
            label = label!!,
            value = value!!
        )
    }
}
