package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.cart2.CartSummaryAdapter
import app.graphql.CartSummary
import d4.d_2
import d4.e_2

object TypenameFragmentAdapter2 : a_2<CartSummary> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: CartSummary,
  ) {
    // Writes __typename first, then the cart fields, matching the read order in x.
    writer.name("__typename")
    c_2.a.F(writer, customScalarAdapters, value.typename)
    val optional1 = CartSummaryAdapter.RESPONSE_NAMES
    CartSummaryAdapter.writeTo(writer, customScalarAdapters, value.basicCartItems)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2):
      CartSummary {
    var typename: String? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> typename = c_2.a.x(reader, customScalarAdapters)
        else -> break
      }
    }
    // The cart fields are read by CartSummaryAdapter only after __typename, on the same reader, so
    // this order must hold.
    reader.N0()
    val optional1= CartSummaryAdapter.fromReader(reader, customScalarAdapters)
    // Throws NullPointerException when __typename was absent.
    return CartSummary(
      typename = typename!!,
      basicCartItems = optional1,
    )
  }
}
