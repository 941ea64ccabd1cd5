/*
 * Converts an order reference object with string fields id and number to and from OrderRef.
 * fromJson collects both fields in whatever order they arrive and requires each one. toJson writes
 * them back in the fixed order id, then number.
 */
package app.graphql.adapters

import app.graphql.OrderRef
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object IdNumberAdapter : Adapter<OrderRef> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "id",
        "number",
        )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRef {
        var id: String? = null
        var number: String? = null
        loop@ while (true) {
            // Index 0 is id and index 1 is number, following RESPONSE_NAMES. Here id is read as a
            // string, unlike the Int id in IdAdapter5.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If either field is missing, its !! throws a NullPointerException, so a partial object
        // yields no OrderRef.
        return OrderRef(
            id = id!!,
            number = number!!
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRef) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("number")
        StringAdapter.toJson(writer, customScalarAdapters, value.number)
    }
}
