/*
 * Converts a Discount5 to and from a JSON object with two optional numbers, amount_off and
 * percent_off. write emits both keys in the order listed in RESPONSE_NAMES.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.util.ArrayUtils

object DiscountAdapter : Adapter<Discount5> {
  val RESPONSE_NAMES = ArrayUtils.asList(
    "amount_off",
    "percent_off")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Discount5) {
    writer.name("amount_off")
    Adapters.nullableDouble.write(writer, customScalarAdapters, value.amount_off)
    writer.name("percent_off")
    Adapters.nullableDouble.write(writer, customScalarAdapters, value.percent_off)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Discount5 {
    var amountOff: Double? = null
    var percentOff: Double? = null

    // Keys may arrive in either order, and whichever is absent stays null, so {"percent_off":
    // 10.0} yields amount_off = null and percent_off = 10.0. Neither key is required, so an empty
    // object is accepted too.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amountOff = Adapters.nullableDouble.read(reader, customScalarAdapters)
        1 -> percentOff = Adapters.nullableDouble.read(reader, customScalarAdapters)
        else -> break
      }
    }

    return Discount5(
      amount_off = amountOff,
      percent_off = percentOff
    )
  }
}
