/*
 * Maps a JSON object with a string name and an integer rate to OrderRate and back.
 */
package app.graphql.adapters

import app.graphql.OrderRate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Adapters

object NameRateAdapter: Adapter<OrderRate> {
    private val fieldNames = listOf("name", "rate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRate {
        var name: String? = null
        var rate: Int? = null

        // For {"rate": 5, "name": "Standard"}, selectName first returns 1, which sets rate to 5.
        // It then returns 0, which sets name. A non-matching result then ends the loop, so key
        // order does not matter.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    rate = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // Both keys are required. A missing one makes !! throw a NullPointerException.
        return OrderRate(
            name = name!!,
            rate = rate!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRate) {
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("rate")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.rate)
    }
}
