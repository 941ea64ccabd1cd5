/*
 * Maps one AvailableDeliveryDay between JSON and objects. It holds a required day string and a
 * required list of intervals, each possibly null and handled by EdgeAdapter.
 * AvailableDeliveryDaysAdapter uses this adapter for every entry of its list.
 */
package app.graphql.adapters
import app.graphql.Interval

import app.graphql.AvailableDeliveryDay
import app.graphql.Interval as Edge
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.util.ArrayUtils

object DeliveryIntervalsAdapter : Adapter<AvailableDeliveryDay> {
    private val FIELD_NAMES = ArrayUtils.of(
        "day",
        "intervals"
    )

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableDeliveryDay {
        var day: String? = null
        var intervals: List<Edge?>? = null

        // Either key may come first, and any result other than 0 or 1 ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> day = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> intervals = Adapters.list(Adapters.nullable(Adapters.adapterOf(EdgeAdapter, false))).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both keys are required. If either is missing, its variable is still null and the !!
        // throws.
        return AvailableDeliveryDay(
            day!!,
            intervals!! as ArrayList<*>
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableDeliveryDay) {
        writer.name("day")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.day)

        writer.name("intervals")
        // The intervals are written through the same element adapter that reads them, so read and
        // write stay symmetrical.
        Adapters.list(Adapters.nullable(Adapters.adapterOf(EdgeAdapter, false)))
            .writeList(writer, customScalarAdapters, (value.intervals as List<Interval?>))

    }
}
