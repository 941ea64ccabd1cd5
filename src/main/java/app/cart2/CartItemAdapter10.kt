/*
 * Converts cart item details between the GraphQL JSON response and CartItemDetails. fromJson reads
 * the object's keys in any order into local variables, passing the nested product object to
 * ProductAdapter, and then builds the result. toJson writes the five keys back in a fixed order.
 */
package app.cart2

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CartItemAdapter10 : Adapter<CartItemDetails> {
  val RESPONSE_NAMES = listOf("product", "qty", "price", "is_pending", "is_removed")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemDetails {
    var product: Product? = null
    var qty: Double? = null
    var price: Double? = null
    var isPending: Boolean? = null
    var isRemoved: Boolean? = null
    while (true) {
      // selectName gives the key's index in RESPONSE_NAMES, so the branch numbers must stay in
      // step with the order of that list; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> product = ProductAdapter.obj(false).fromJson(reader, customScalarAdapters)
        1 -> qty = DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> price = DoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> isPending = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> isRemoved = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All five fields are required: a key missing from the response leaves its variable null, and
    // the !! throws NullPointerException. If a key repeats, its last value is kept.
    return CartItemDetails(
      product = product!!,
      qty = qty!!,
      price = price!!,
      isPending = isPending!!,
      isRemoved = isRemoved!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItemDetails) {
    writer.name("product")
    ProductAdapter.obj(false).toJson(writer, customScalarAdapters, value.product)
    writer.name("qty")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.qty)
    writer.name("price")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("is_pending")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPending)
    writer.name("is_removed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoved)
  }
}
