/*
 * Reads and writes a rating object with a required string name and a required integer rate. Both
 * fields use adapters without a nullable wrapper and are forced with !!, so an object lacking
 * either field fails with a NullPointerException. The keys may come in either order: for
 * {"rate":4,"name":"Delivery"}, selectName returns 1 for rate and then 0 for name.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import app.graphql.OrderRate2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RateAdapter : Adapter<OrderRate2> {
    val RESPONSE_NAMES = listOf(FieldNames.NAME, FieldNames.RATE)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OrderRate2 {
        var name: String? = null
        var rate: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> rate = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OrderRate2(
            name = name!!,
            rate = rate!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderRate2
    ) {
        // Writes name and then rate, a fixed order no matter which order the fields were read in.
        writer.name(FieldNames.NAME)
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(FieldNames.RATE)
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.rate)
    }
}
