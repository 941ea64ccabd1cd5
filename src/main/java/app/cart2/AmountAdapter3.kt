/*
 * Maps an Amount to a JSON object whose single amount field holds a nested object with a value
 * field. So {"amount":{"value":12.5}} reads as Amount(12.5), and toJson rebuilds the same nesting
 * by wrapping the number in a DoubleValue.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AmountAdapter3 : Adapter<Amount> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount {
        var value: DoubleValue? = null

        while (true) {
            when (reader.selectName(keys)) {
                // The nested object is required: if amount never appears, value!! throws once the
                // fields run out.
                0 -> value = DoubleValueAdapter7.obj(false).fromJson(reader, customScalarAdapters)
                else -> return Amount(value!!.value)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Amount) {
        writer.name("amount")
        DoubleValueAdapter7.obj(false)
            .toJson(writer, customScalarAdapters, DoubleValue(value.value))
    }

    val keys = listOf("amount")
}
