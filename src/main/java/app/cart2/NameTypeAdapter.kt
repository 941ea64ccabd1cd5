/*
 * Converts PaymentMethod2 to and from a JSON object with two required string fields, name and
 * type.
 */
package app.cart2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object NameTypeAdapter : Adapter<PaymentMethod2> {
    /**
     * Positions 0 and 1 select the name and type branches in fromJson.
     */
    val keys = listOf("name", "type")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethod2) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethod2 {
        var name: String? = null
        var type: String? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required. If either was missing when the loop ended, !! throws a
        // NullPointerException instead of building a partial PaymentMethod2.
        return PaymentMethod2(name = name!!, type = type!!)
    }
}
