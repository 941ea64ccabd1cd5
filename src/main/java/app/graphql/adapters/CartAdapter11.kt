/*
 * Reads and writes UpdateCartItems, whose single required "cart" object is handled by
 * TypenameFragmentAdapter2. The adapter is wrapped with obj(true), which buffers the whole nested
 * object in memory before TypenameFragmentAdapter2 reads it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CartSummary
import app.graphql.UpdateCartItems
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartAdapter11 : Adapter<UpdateCartItems> {
  val RESPONSE_NAMES = listOf("cart")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateCartItems {
    var cart: CartSummary? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cart = TypenameFragmentAdapter2.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // The field is required, so a response without "cart" makes this !! throw
    // NullPointerException.
    return UpdateCartItems(cart!!
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCartItems
  ) {
    writer.name("cart")
    TypenameFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.cart)
  }
}
