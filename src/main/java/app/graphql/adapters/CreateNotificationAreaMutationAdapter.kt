/*
 * Reads and writes the createNotificationArea mutation result, a data object with one optional
 * Boolean field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.NotificationAreaData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateNotificationAreaMutationAdapter:Adapter<NotificationAreaData>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationAreaData {

        var createNotificationArea: Boolean? = null

        loop@    while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableBooleanAdapter accepts a JSON null, and an absent key also leaves the
                // value null, so neither case makes fromJson fail.
                0 -> createNotificationArea = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return NotificationAreaData(
            createNotificationArea = createNotificationArea
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NotificationAreaData
    ) {
        writer.name("createNotificationArea")
        // The key is always written, as a JSON null when the value is null.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.createNotificationArea)
    }

    val RESPONSE_NAMES = listOf("createNotificationArea")
}
