package app.graphql.adapters

import app.graphql.ApiCartItem
import app.graphql.CartData

object CartQueryAdapter2: Z3.a_2<ApiCartItem> {
  val RESPONSE_NAMES = listOf("cart")

  override fun x(
    reader: d4.d_2,
    customScalarAdapters: Z3.k_2
  ): ApiCartItem {
    var cart: CartData? = null
    while(true) {
      when(reader.L0(RESPONSE_NAMES)) {
        // CartFragmentAdapter is wrapped with true here, and F must pass the same value.
        0 -> cart = Z3.c_2.b(Z3.c_2.c(CartFragmentAdapter, true)).x(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing cart field yields a null cart, not an error.
    return ApiCartItem(
      cart = cart
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: ApiCartItem
  ) {
    writer.name("cart")
    Z3.c_2.b(Z3.c_2.c(CartFragmentAdapter, true)).F(
      writer,
      customScalarAdapters,
      value.cart
    )
  }
}
