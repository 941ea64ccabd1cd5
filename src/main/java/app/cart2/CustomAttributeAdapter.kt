/*
 * Converts a CustomAttribute to and from a JSON object whose attribute_code and value fields are
 * both optional strings.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomAttributeAdapter: Adapter<CustomAttribute> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomAttribute {
        var attribute_code: String? = null
        var value: String? = null
        while (true) {
            // Neither field is required: {"value":"red"} yields CustomAttribute(null, "red"), and
            // an empty object yields both fields null.
            when (reader.selectName(fieldNames)) {
                0 -> attribute_code = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return CustomAttribute(attribute_code, value)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomAttribute) {
        // The JSON name stays attribute_code while the property is attributeCode. Only the string
        // in fieldNames and the one written here must match the JSON.
        writer.name("attribute_code")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.attributeCode)
        writer.name("value")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val fieldNames = listOf("attribute_code", "value")
}
