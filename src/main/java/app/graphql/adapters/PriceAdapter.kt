/*
 * Reads and writes MaximumPrice2, a price made of a required final price, a required regular price
 * and an optional discount. Each part is an object with its own adapter: PriceValueAdapter handles
 * final_price, DoubleValueAdapter from the cart2 package handles regular_price, and
 * DiscountAdapter handles discount. The regular price type is imported under the alias
 * RegularPrice.
 */
package app.graphql.adapters
import app.cart2.RegularPriceAmount as RegularPrice
import app.cart2.DoubleValueAdapter

import app.graphql.FinalPrice
import app.graphql.MaximumPrice2
import app.graphql.Discount
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriceAdapter : Adapter<MaximumPrice2> {
  val RESPONSE_NAMES = listOf("final_price", "regular_price", "discount")

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaximumPrice2 {
    var finalPrice: FinalPrice? = null
    var regularPrice: RegularPrice? = null
    var discount: Discount? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> finalPrice = Adapters.obj(PriceValueAdapter).read(reader, customScalarAdapters)
        // regularPrice has the aliased RegularPriceAmount type, so DoubleValueAdapter must produce
        // that type for this assignment to compile.
        1 -> regularPrice = Adapters.obj(DoubleValueAdapter).read(reader, customScalarAdapters)
        // Only discount is wrapped in nullable, matching its nullable type; the other two parts
        // use plain object adapters.
        2 -> discount = Adapters.nullable(Adapters.obj(DiscountAdapter)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both price parts are asserted, so a response missing either one throws here, while an absent
    // discount simply stays null.
    return MaximumPrice2(finalPrice = finalPrice!!, regularPrice = regularPrice!!, discount = discount)
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaximumPrice2) {
    writer.name("final_price")
    Adapters.obj(PriceValueAdapter).write(writer, customScalarAdapters, value.finalPrice)
    writer.name("regular_price")
    Adapters.obj(DoubleValueAdapter).write(writer, customScalarAdapters, value.regularPrice)
    writer.name("discount")
    Adapters.nullable(Adapters.obj(DiscountAdapter)).write(writer, customScalarAdapters, value.discount)
  }
}
