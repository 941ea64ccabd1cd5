/*
 * Maps a price object with final and regular parts to MaximumPrice3. Each part goes to its own
 * nested adapter: AmountAdapter6 for final_price and ValueDoubleAdapter for regular_price.
 */
package app.cart2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object PriceAdapter : Adapter<MaximumPrice3> {

  val keys = listOf(
      "final_price",
      "regular_price",
      )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaximumPrice3) {
    writer.name("final_price")
    // Each nested part is wrapped with obj, so its own object braces are written around the fields
    // the nested adapter emits.
    AmountAdapter6.obj(false).toJson(writer, customScalarAdapters, value.finalPrice)
    writer.name("regular_price")
    ValueDoubleAdapter.obj(false).toJson(writer, customScalarAdapters, value.regularPrice)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaximumPrice3 {
    var _finalPrice: FinalPriceValue? = null
    var _regularPrice: RegularPriceValue? = null
    loop@while (true) {
      when (reader.selectName(keys)) {
        0 -> _finalPrice = AmountAdapter6.obj(false).fromJson(reader, customScalarAdapters)
        1 -> _regularPrice = ValueDoubleAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both parts are required; if either key is missing, checkNotNull throws IllegalStateException
    // before any MaximumPrice3 is built.
    checkNotNull(_finalPrice)
    checkNotNull(_regularPrice)
    return MaximumPrice3(
        finalPrice = _finalPrice,
        regularPrice = _regularPrice,
    )
  }
}
