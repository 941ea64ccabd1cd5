/*
 * Maps the rateOrder field of a response to RateOrderData, delegating the nested object to
 * OrderAdapter without buffering. The field is wrapped in nullable, so a JSON null or an absent
 * field gives a null rateOrder instead of an error.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import app.graphql.RateOrder
import app.graphql.RateOrderData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RateOrderAdapter : Adapter<RateOrderData> {
    val RESPONSE_NAMES = listOf(FieldNames.RATE_ORDER)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RateOrderData {
        var rateOrder: RateOrder? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rateOrder = Adapters.nullable(OrderAdapter.obj()).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Positional construction; the single argument is the rateOrder, which may be null.
        return RateOrderData(rateOrder)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RateOrderData
    ) {
        writer.name(FieldNames.RATE_ORDER)
        // A null rateOrder is written as JSON null under the same field name.
        Adapters.nullable(OrderAdapter.obj()).toJson(writer, customScalarAdapters, value.rateOrder)
    }
}
