package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.NotificationAreaData
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object CreateNotificationAreaMutationAdapter:a_2<NotificationAreaData>{
    override fun fromJson(reader: d_2, customScalarAdapters: k_2): NotificationAreaData {

        var createNotificationArea: Boolean? = null

        loop@    while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createNotificationArea = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The value is passed on as it is. A missing createNotificationArea gives null, which
        // stays distinct from false.
        return NotificationAreaData(
            createNotificationArea = createNotificationArea
        )
    }

    override fun toJson(
        writer: e_2,
        customScalarAdapters: k_2,
        value: NotificationAreaData
    ) {
        writer.name("createNotificationArea")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.createNotificationArea)
    }

    val RESPONSE_NAMES = listOf("createNotificationArea")
}
