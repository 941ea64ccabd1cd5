/*
 * Converts FirstAvailableDeliveryInterval to and from a JSON object with one optional nested
 * field, `firstAvailableDeliveryInterval`. DeliveryWindowAdapter reads and writes the nested
 * object's day, from and to strings. obj(false) handles the surrounding braces, and nullable()
 * handles JSON null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FirstAvailableDeliveryInterval
import app.graphql.DeliveryInterval
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [FirstAvailableDeliveryInterval] type, mapping the nested
 * `firstAvailableDeliveryInterval` object (via [DeliveryWindowAdapter]) to a [DeliveryInterval].
 */
object DeliveryIntervalAdapter : Adapter<FirstAvailableDeliveryInterval> {
  /**
   * selectName returns a position in this list, so the 0 branch below must stay paired with this
   * single name.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "firstAvailableDeliveryInterval"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FirstAvailableDeliveryInterval
  ) {
    writer.name("firstAvailableDeliveryInterval")
    DeliveryWindowAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.firstAvailableDeliveryInterval)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstAvailableDeliveryInterval {
    var firstAvailableDeliveryInterval: DeliveryInterval? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the field is JSON null, nullable() returns null without calling
        // DeliveryWindowAdapter.
        0 -> firstAvailableDeliveryInterval = DeliveryWindowAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return FirstAvailableDeliveryInterval(
      firstAvailableDeliveryInterval = firstAvailableDeliveryInterval
    )
  }
}
