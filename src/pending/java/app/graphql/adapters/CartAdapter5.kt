package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CartData
import app.graphql.CartPriceFragmentData
import d4.d_2
import d4.e_2

/**
 * Adapter for the [CartData] type.
 */
object CartAdapter5 : a_2<CartData> {
  val RESPONSE_NAMES: List<String> = listOf("cart")

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: CartData
  ) {
    writer.name("cart")
    // This passes true, unlike most adapters in this package. x repeats the identical chain, so
    // edit both.
    c_2.b(c_2.c(TypedResultAdapter2, true)).F(writer, customScalarAdapters, value.cart)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): CartData {
    var cart: CartPriceFragmentData? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> cart = c_2.b(c_2.c(TypedResultAdapter2, true)).x(reader, customScalarAdapters)
        else -> break
      }
    }

    // cart stays null when the key is absent.
    return CartData(cart = cart)
  }
}
