/*
 * Converts a CartControlReordered to and from a JSON object of four quantity settings:
 * increment_step, unit, min_amount and max_amount. All four are read and written through
 * nullableString, so the limits are kept as text and no key is required.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.util.ArrayUtils

object QuantityStepAdapter : Adapter<CartControlReordered> {
  val RESPONSE_NAMES = ArrayUtils.asList(
    "increment_step",
    "unit",
    "min_amount",
    "max_amount")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CartControlReordered) {
    // Keys are written in the same order as RESPONSE_NAMES, and every key is written even when its
    // value is null.
    writer.name("increment_step")
    Adapters.nullableString.write(writer, customScalarAdapters, value.incrementStep)
    writer.name("unit")
    Adapters.nullableString.write(writer, customScalarAdapters, value.unit)
    writer.name("min_amount")
    Adapters.nullableString.write(writer, customScalarAdapters, value.minAmount)
    writer.name("max_amount")
    Adapters.nullableString.write(writer, customScalarAdapters, value.maxAmount)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartControlReordered {
    var incrementStep: String? = null
    var unit: String? = null
    var minAmount: String? = null
    var maxAmount: String? = null

    // Each key sets only its own local, and absent keys stay null, so {"unit": "kg"} gives unit =
    // "kg" with the other three null. A key sent twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> incrementStep = Adapters.nullableString.read(reader, customScalarAdapters)
        1 -> unit = Adapters.nullableString.read(reader, customScalarAdapters)
        2 -> minAmount = Adapters.nullableString.read(reader, customScalarAdapters)
        3 -> maxAmount = Adapters.nullableString.read(reader, customScalarAdapters)
        else -> break
      }
    }

    return CartControlReordered(
      incrementStep = incrementStep,
      unit = unit,
      minAmount = minAmount,
      maxAmount = maxAmount)
  }
}
