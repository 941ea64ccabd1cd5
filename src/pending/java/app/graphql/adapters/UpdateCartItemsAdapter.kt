package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.Data2
import app.graphql.UpdateCartItems
import d4.d_2
import d4.e_2

object UpdateCartItemsAdapter : a_2<Data2> {
  val RESPONSE_NAMES: List<String> = listOf("updateCartItems")

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: Data2,
  ) {
    writer.name("updateCartItems")
    // Keep the CartAdapter11 chain identical to the one in x.
    c_2.b(c_2.c(CartAdapter11, false)).F(writer, customScalarAdapters,
        value.updateCartItems)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): Data2 {
    // Optional: if updateCartItems is absent, it stays null and Data2 holds null rather than the
    // read throwing.
    var updateCartItems: UpdateCartItems? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> updateCartItems = c_2.b(c_2.c(CartAdapter11, false)).x(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data2(updateCartItems = updateCartItems)
  }
}
