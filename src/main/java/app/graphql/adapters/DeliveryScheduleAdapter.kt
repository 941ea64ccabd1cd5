/*
 * Converts a Cart2 that holds a required id and an optional delivery_schedule. The schedule object
 * is read and written by DateRangeAdapter under the local alias Region.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Cart2
import app.cart2.DeliverySchedule
import app.cart2.DateRangeAdapter as Region
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeliveryScheduleAdapter : Adapter<Cart2> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "delivery_schedule")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cart2 {
    // Values start null so that a field absent from the response can be detected: id!! then throws
    // a NullPointerException, while a missing delivery_schedule simply stays null.
    var id: String? = null
    var deliverySchedule: DeliverySchedule? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        // Adapters.nullable turns a JSON null into a null schedule, and non-null objects go
        // through Region with nullable = false.
        1 -> deliverySchedule = Adapters.nullable(Adapters.obj(Region, nullable = false)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Cart2(
      id = id!!,
      deliverySchedule = deliverySchedule
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Cart2
  ) {
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("delivery_schedule")
    Adapters.nullable(Adapters.obj(Region, nullable = false)).toJson(writer, customScalarAdapters,
        value.deliverySchedule)
  }
}
