/*
 * Maps the cart field of a response object to CartResponse2 and back, handing the nested cart
 * object to TypenameAdapter2 in both directions.
 */
package app.graphql.adapters

import app.graphql.CartFragment3
import app.graphql.CartResponse2
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartAdapter8 : Adapter<CartResponse2> {
  val RESPONSE_NAMES = listOf("cart")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartResponse2 {
    // Declared lateinit with no nullable wrapper, so if the object ends without a cart key,
    // building CartResponse2 throws UninitializedPropertyAccessException.
    lateinit var cart: CartFragment3
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Passes true as obj's second argument where the sibling adapters pass false; toJson
        // passes the same value so both directions match.
        0 -> cart = Adapters.obj(TypenameAdapter2, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CartResponse2(
        cart = cart
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartResponse2) {
    writer.name("cart")
    Adapters.obj(TypenameAdapter2, true).toJson(writer, customScalarAdapters, value.cart)
  }
}
