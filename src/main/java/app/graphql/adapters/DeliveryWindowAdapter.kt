/*
 * Converts DeliveryInterval to and from a JSON object with three required string fields, `day`,
 * `from` and `to`. toJson always writes all three in that order. fromJson accepts them in any
 * order, because each name is matched by its index in RESPONSE_NAMES.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.DeliveryInterval
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [DeliveryInterval] record, mapping the `day`, `from`, and `to` fields
 * to [String] values.
 */
object DeliveryWindowAdapter : Adapter<DeliveryInterval> {

  /**
   * Indexes 0, 1 and 2 in fromJson map to day, from and to, so changing this order means changing
   * those branches too. For example, a `to` key yields index 2 and fills the to variable.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "day", "from", "to"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeliveryInterval
  ) {
    writer.name("day")
    StringAdapter.toJson(writer, customScalarAdapters, value.day)
    writer.name("from")
    StringAdapter.toJson(writer, customScalarAdapters, value.from)
    writer.name("to")
    StringAdapter.toJson(writer, customScalarAdapters, value.to)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryInterval {
    var day: String? = null
    var from: String? = null
    var to: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> day = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> from = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> to = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each `!!` throws NullPointerException if its field was not read, so all three keys are
    // required.
    return DeliveryInterval(
      day = day!!,
      from = from!!,
      to = to!!
    )
  }
}
