/*
 * Converts a price breakdown between JSON and PriceBreakdown: final price, regular price and an
 * optional discount. Final and regular prices are read by different adapters into different types,
 * DoubleValue and DoubleValue2. The discount goes through DiscountAdapter made nullable.
 */
package app.cart2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object PriceDetailsAdapter : Adapter<PriceBreakdown> {

  val keys = listOf(
      "final_price",
      "regular_price",
      "discount",
      )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceBreakdown) {
    writer.name("final_price")
    DoubleValueAdapter2.obj(false).toJson(writer, customScalarAdapters, value.finalPrice)
    writer.name("regular_price")
    DoubleValueAdapter3.obj(false).toJson(writer, customScalarAdapters, value.regularPrice)
    writer.name("discount")
    DiscountAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.discount)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceBreakdown {
    var _finalPrice: DoubleValue? = null
    var _regularPrice: DoubleValue2? = null
    var _discount: Discount5? = null
    loop@while (true) {
      when (reader.selectName(keys)) {
        0 -> _finalPrice = DoubleValueAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        1 -> _regularPrice = DoubleValueAdapter3.obj(false).fromJson(reader, customScalarAdapters)
        // A JSON null for discount gives a null Discount5, and writing a null discount writes a
        // null value under the key.
        2 -> _discount = DiscountAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Final and regular prices are required and throw IllegalStateException when missing; the
    // discount may stay null.
    checkNotNull(_finalPrice)
    checkNotNull(_regularPrice)
    return PriceBreakdown(
        finalPrice = _finalPrice,
        regularPrice = _regularPrice,
        discount = _discount,
    )
  }
}
