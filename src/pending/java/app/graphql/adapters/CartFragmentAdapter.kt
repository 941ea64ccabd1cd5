package app.graphql.adapters

import app.cart2.CartAdapter
import app.graphql.CartData

/**
 * Reads and writes CartData. The typename comes from the named-field loop; the cart items are then
 * read from the same reader by CartAdapter.
 */
object CartFragmentAdapter: Z3.a_2<CartData> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun x(
    reader: d4.d_2,
    customScalarAdapters: Z3.k_2
  ): CartData {
    var __typename: String? = null
    while(true) {
      when(reader.L0(RESPONSE_NAMES)) {
        0 -> __typename = Z3.c_2.a.x(reader, customScalarAdapters)
        else -> break
      }
    }

    // Keep this call after the typename loop and before CartAdapter reads from the same reader.
    reader.N0()
    val fullCartItems = CartAdapter.fromReader(reader,customScalarAdapters)

    // If __typename never appears, !! throws NullPointerException.
    return CartData(
      typename = __typename!!,
      fullCartItems=fullCartItems
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: CartData
  ) {
    writer.name("__typename")
    Z3.c_2.a.F(writer, customScalarAdapters, value.typename)
    CartAdapter.writeTo(writer, customScalarAdapters, value.fullCartItems)
  }
}
