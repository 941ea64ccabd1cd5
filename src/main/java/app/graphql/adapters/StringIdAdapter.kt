/*
 * Maps an object holding a required string id to CartRef2, storing it in the property cartId.
 */
package app.graphql.adapters

import app.graphql.CartRef2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object StringIdAdapter : Adapter<CartRef2> {
  val responseKeys: List<String> = listOf("id")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartRef2 {
    var cartId: String? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // The JSON key is id while the Kotlin property is cartId. toJson maps the property back to
        // id.
        0 -> cartId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing id throws NullPointerException at !!.
    return CartRef2(
      cartId = cartId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartRef2
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
  }
}
