/*
 * Reads and writes the object holding a single required "cart" field, and delegates the cart
 * itself to CartSummaryAdapter.
 */
package app.graphql.adapters

import app.graphql.Cart3
import app.graphql.CartResponse
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object CartAdapter : Adapter<CartResponse> {
  val RESPONSE_NAMES: List<String> = listOf("cart")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartResponse {
    var cart: Cart3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) gives CartSummaryAdapter a buffered form of the nested object rather than the
        // raw stream, and toJson uses the same flag so both directions agree.
        0 -> cart = CartSummaryAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent cart makes !! throw, so the whole parse fails instead of yielding a CartResponse
    // without a cart.
    return CartResponse(cart!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartResponse
  ) {
    writer.name("cart")
    CartSummaryAdapter.obj(true).toJson(writer, customScalarAdapters, value.cart)
  }
}
