package app.graphql.adapters

import app.graphql.Cart3
import app.graphql.CartResponse

/**
 * Reads the single cart field through CartSummaryAdapter.
 */
object CartAdapter : Z3.a_2<CartResponse> {
  val RESPONSE_NAMES: List<String> = listOf("cart")

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): CartResponse {
    var cart: Cart3? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> cart = Z3.c_2.c(CartSummaryAdapter, true).x(reader, customScalarAdapters)
        else -> break
      }
    }
    // cart is required: if it is absent, !! throws NullPointerException.
    return CartResponse(cart!!)
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: CartResponse
  ) {
    writer.name("cart")
    Z3.c_2.c(CartSummaryAdapter, true).F(writer, customScalarAdapters, value.cart)
  }
}
