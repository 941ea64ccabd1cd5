/*
 * Wraps one optional maximum_price object and hands its inner price details to PriceDetailsAdapter
 * in both directions.
 */
package app.cart2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object MaximumPriceAdapter2 : Adapter<MaximumPriceValue> {

  val keys = listOf(
      "maximum_price",
      )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaximumPriceValue) {
    writer.name("maximum_price")
    PriceDetailsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.maximumPrice)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaximumPriceValue {
    var _maximumPrice: PriceBreakdown? = null
    loop@while (true) {
      when (reader.selectName(keys)) {
        // The nested adapter is wrapped with obj so that it opens and closes the inner JSON
        // object, and with nullable so that a JSON null yields a null maximum price.
        0 -> _maximumPrice = PriceDetailsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Nothing is required, so a missing key also gives MaximumPriceValue(null).
    return MaximumPriceValue(
        maximumPrice = _maximumPrice,
    )
  }
}
