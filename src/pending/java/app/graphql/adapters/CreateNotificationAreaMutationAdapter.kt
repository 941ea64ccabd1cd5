package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.NotificationAreaData
import d4.d_2
import d4.e_2

object CreateNotificationAreaMutationAdapter:a_2<NotificationAreaData>{
    override fun x(reader: d_2, customScalarAdapters: k_2): NotificationAreaData {

        var createNotificationArea: Boolean? = null

        loop@    while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> createNotificationArea = c_2.i.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The value is passed on as it is. A missing createNotificationArea gives null, which
        // stays distinct from false.
        return NotificationAreaData(
            createNotificationArea = createNotificationArea
        )
    }

    override fun F(
        writer: e_2,
        customScalarAdapters: k_2,
        value: NotificationAreaData
    ) {
        writer.name("createNotificationArea")
        c_2.i.F(writer, customScalarAdapters, value.createNotificationArea)
    }

    val RESPONSE_NAMES = listOf("createNotificationArea")
}
