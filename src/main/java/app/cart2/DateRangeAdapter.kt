/*
 * Converts a delivery time slot between JSON and DeliverySchedule, with day, from and to carried
 * as plain strings whose contents are not parsed.
 */
package app.cart2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object DateRangeAdapter : Adapter<DeliverySchedule> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliverySchedule) {
        writer.name("day")
        StringAdapter.toJson(writer, customScalarAdapters, value.day)
        writer.name("from")
        StringAdapter.toJson(writer, customScalarAdapters, value.from)
        writer.name("to")
        StringAdapter.toJson(writer, customScalarAdapters, value.to)
    }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliverySchedule {
        var day: String? = null
        var from: String? = null
        var to: String? = null
        while (true) {
            // Field order in the JSON is free, since each name is matched by its index in
            // RESPONSE_FIELDS: 0 is day, 1 is from, 2 is to.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> day = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> from = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> to = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is required; if the object lacks day, from or to, the matching !! throws
        // NullPointerException.
        return DeliverySchedule(day = day!!, from = from!!, to = to!!)
    }
    val RESPONSE_FIELDS = listOf("day", "from", "to")
}
