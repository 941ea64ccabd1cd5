/*
 * Parses and writes Discount, an object with two optional numbers, "amount_off" and "percent_off".
 * Either, both or neither may be present: missing or null fields stay null, and toJson always
 * writes both names, with null where a value is absent.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Discount

object DiscountAdapter : Adapter<Discount> {
  /**
   * The order matters: selectName returns 0 for "amount_off" and 1 for "percent_off", which match
   * the when branches below.
   */
  val RESPONSE_NAMES = listOf("amount_off", "percent_off")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Discount {
    var amountOff: kotlin.Double? = null
    var percentOff: kotlin.Double? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> amountOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Discount(amountOff, percentOff)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Discount,
  ) {
    writer.name("amount_off")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount_off)

    writer.name("percent_off")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percent_off)
  }
}
