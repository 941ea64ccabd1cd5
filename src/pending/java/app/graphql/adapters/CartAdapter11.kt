package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CartSummary
import app.graphql.UpdateCartItems
import d4.d_2
import d4.e_2

object CartAdapter11 : a_2<UpdateCartItems> {
  val RESPONSE_NAMES = listOf("cart")

  override fun x(reader: d_2, customScalarAdapters: k_2):
      UpdateCartItems {
    var cart: CartSummary? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        // Passes true where most sibling adapters pass false; x and F must use the same flag.
        0 -> cart = c_2.c(TypenameFragmentAdapter2, true).x(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // cart is mandatory; a missing value throws NullPointerException.
    return UpdateCartItems(cart!!
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: UpdateCartItems
  ) {
    writer.name("cart")
    c_2.c(TypenameFragmentAdapter2, true).F(writer, customScalarAdapters, value.cart)
  }
}
