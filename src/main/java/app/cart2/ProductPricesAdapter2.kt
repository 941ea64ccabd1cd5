/*
 * Turns a JSON object holding final_price and regular_price into MaximumPrice4 and back. Each
 * price is a nested object handled by its own adapter.
 */
package app.cart2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object ProductPricesAdapter2 : Adapter<MaximumPrice4> {
  val RESPONSE_NAMES = listOf("final_price", "regular_price")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaximumPrice4 {
    var finalPrice: FinalPrice2? = null
    var regularPrice: RegularPrice2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The two keys use different adapters: final_price goes through SingleDoubleAdapter and
        // regular_price through DoubleValueWrapperAdapter.
        0 -> finalPrice = SingleDoubleAdapter.obj(false).fromJson(reader, customScalarAdapters)
        1 -> regularPrice = DoubleValueWrapperAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both prices are required; if either key is absent, its !! throws NullPointerException.
    return MaximumPrice4(
      finalPrice = finalPrice!!,
      regularPrice = regularPrice!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaximumPrice4) {
    writer.name("final_price")
    SingleDoubleAdapter.obj(false).toJson(writer, customScalarAdapters, value.finalPrice)
    writer.name("regular_price")
    DoubleValueWrapperAdapter.obj(false).toJson(writer, customScalarAdapters, value.regularPrice)
  }
}
