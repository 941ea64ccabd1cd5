/*
 * Converts between JSON and AvailableDeliveryDaysData, whose one field availableDeliveryDays is a
 * list of possibly null day entries, each handled by DeliveryIntervalsAdapter. Reading fills the
 * list from the object and copies it into an ArrayList. Writing emits the same key and list into
 * an object the caller has already opened.
 */
package app.graphql.adapters

import app.graphql.AvailableDeliveryDay
import app.graphql.AvailableDeliveryDaysData
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object AvailableDeliveryDaysAdapter : Adapter<AvailableDeliveryDaysData> {
    private val FIELD_NAMES = FieldNames.of("availableDeliveryDays")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableDeliveryDaysData {
        var availableDeliveryDays: List<AvailableDeliveryDay?>? = null

        // The loop continues only while the match is index 0. A repeated key overwrites the
        // earlier list, and any other result ends the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            availableDeliveryDays = Adapters.list(Adapters.nullable(Adapters.adapterOf(DeliveryIntervalsAdapter, false))).read(reader, customScalarAdapters)
        }

        // If the key never appeared, the list is still null and the !! throws.
        return AvailableDeliveryDaysData(
            ArrayList(availableDeliveryDays!!)
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableDeliveryDaysData) {
        writer.name("availableDeliveryDays")
        Adapters.list(Adapters.nullable(Adapters.adapterOf(DeliveryIntervalsAdapter, false)))
            .writeList(writer, customScalarAdapters, (value.availableDeliveryDays as List<AvailableDeliveryDay?>))
    }
}
