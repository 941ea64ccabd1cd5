/*
 * Maps an ApplyCouponToCart result with a single cart field, reading and writing the cart through
 * ObjectFragmentAdapter, which is imported here under the alias CheckoutState2.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.ApplyCouponToCart
import app.graphql.CartFragment2
import app.graphql.adapters.ObjectFragmentAdapter as CheckoutState2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CartFieldWrapperAdapter : Adapter<ApplyCouponToCart> {
  public val RESPONSE_NAMES: List<String> = listOf("cart")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApplyCouponToCart {
    var cart: CartFragment2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrapper is built with nullable = true, yet the result still requires a cart: a null
        // or missing value makes cart!! throw a NullPointerException below.
        0 -> cart = Adapters.obj(CheckoutState2, nullable = true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ApplyCouponToCart(
      cart = cart!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ApplyCouponToCart
  ) {
    writer.name("cart")
    Adapters.obj(CheckoutState2, nullable = true).toJson(writer, customScalarAdapters, value.cart)
  }
}
