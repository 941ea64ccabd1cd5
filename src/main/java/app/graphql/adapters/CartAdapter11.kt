package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.CartSummary
import app.graphql.UpdateCartItems
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object CartAdapter11 : a_2<UpdateCartItems> {
  val RESPONSE_NAMES = listOf("cart")

  override fun fromJson(reader: d_2, customScalarAdapters: k_2):
      UpdateCartItems {
    var cart: CartSummary? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Passes true where most sibling adapters pass false; x and F must use the same flag.
        0 -> cart = TypenameFragmentAdapter2.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // cart is mandatory; a missing value throws NullPointerException.
    return UpdateCartItems(cart!!
        )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    value: UpdateCartItems
  ) {
    writer.name("cart")
    TypenameFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.cart)
  }
}
