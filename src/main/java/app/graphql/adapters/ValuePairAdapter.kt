/*
 * Maps a JSON object with two required strings, value and value_id, to CustomAttributeValue and
 * back.
 */
package app.graphql.adapters

import app.graphql.CustomAttributeValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Adapters

object ValuePairAdapter: Adapter<CustomAttributeValue> {
    private val fieldNames = listOf("value", "value_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomAttributeValue {
        var value: String? = null
        var valueId: String? = null

        // For {"value_id": "12", "value": "Red"}, selectName returns 1 and then 0, filling valueId
        // and then value. A key seen twice keeps its last string.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    valueId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // If either key is missing, !! throws a NullPointerException.
        return CustomAttributeValue(
            value = value!!,
            valueId = valueId!!
        )
    }

    /**
     * Emits value and then value_id into an object the caller must already have opened. The
     * parameter named value is the model, so value.value is its value field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomAttributeValue) {
        writer.name("value")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("value_id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.valueId)
    }
}
