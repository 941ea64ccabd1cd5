/*
 * Maps an object holding a single required cart key to SaveCardOnCartData2. The cart's own fields
 * are handled by StringIdAdapter, and obj(false) opens and closes the nested JSON object around
 * it.
 */
package app.graphql.adapters

import app.graphql.CartRef2
import app.graphql.SaveCardOnCartData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CartPayloadAdapter : Adapter<SaveCardOnCartData2> {
  val RESPONSE_NAMES: List<String> = listOf("cart")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveCardOnCartData2 {
    var cart: CartRef2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Any result of selectName other than 0 ends the loop.
        0 -> cart = StringIdAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws a NullPointerException when no cart was read. A JSON null for cart is not accepted
    // either, because the inner adapter is not wrapped in nullable().
    return SaveCardOnCartData2(
      cart = cart!!,
    )
  }

  override fun toJson(writer: JsonWriter,
                      customScalarAdapters: CustomScalarAdapters,
                      value: SaveCardOnCartData2) {
    writer.name("cart")
    StringIdAdapter.obj(false).toJson(writer, customScalarAdapters, value.cart)
  }
}
