/*
 * Reads and writes a JSON object with one optional numeric value field as DoubleValueWrapper.
 * fromJson returns once selectName finds no further field, so {} gives DoubleValueWrapper(null).
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DoubleValueWrapperAdapter : Adapter<DoubleValueWrapper> {
    /**
     * With a single entry, selectName yields 0 for value and -1 at the end of the object.
     */
    val keys = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoubleValueWrapper {
        var value: Double? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return DoubleValueWrapper(value)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DoubleValueWrapper) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
