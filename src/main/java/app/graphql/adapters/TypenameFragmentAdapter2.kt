/*
 * Handles cart summary data made of __typename and a fragment of basic cart items, and
 * CartSummaryAdapter handles the fragment in both directions. Writing puts the typename first and
 * then the fragment's fields into the same object. Reading takes the typename, rewinds, and lets
 * the fragment reader parse the object again.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.cart2.CartSummaryAdapter
import app.graphql.CartSummary
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter2 : Adapter<CartSummary> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartSummary,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    val optional1 = CartSummaryAdapter.RESPONSE_NAMES
    CartSummaryAdapter.writeTo(writer, customScalarAdapters, value.basicCartItems)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartSummary {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind, the fragment reader would start after the fields the loop already read.
    reader.rewind()
    val optional1= CartSummaryAdapter.fromReader(reader, customScalarAdapters)
    // The typename is required and throws at the !! if missing. basicCartItems is whatever
    // CartSummaryAdapter.fromReader returned.
    return CartSummary(
      typename = typename!!,
      basicCartItems = optional1,
    )
  }
}
