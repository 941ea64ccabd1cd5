package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.SetBillingAddressOnCart
import app.graphql.SetBillingAddressOnCartData
import d4.d_2
import d4.e_2

object SetBillingAddressOnCartAdapter : a_2<SetBillingAddressOnCart> {
  val RESPONSE_NAMES = listOf("setBillingAddressOnCart")

  override fun x(reader: d_2, customScalarAdapters: k_2):
      SetBillingAddressOnCart {
    var setBillingAddressOnCart: SetBillingAddressOnCartData? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> setBillingAddressOnCart = c_2.b(c_2.c(CartQueryAdapter,
            false)).x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The result is optional: if setBillingAddressOnCart is absent or null, the wrapper is built
    // with null instead of throwing.
    return SetBillingAddressOnCart(setBillingAddressOnCart
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: SetBillingAddressOnCart
  ) {
    writer.name("setBillingAddressOnCart")
    // Repeats the read chain from x; changing one without the other breaks symmetry.
    c_2.b(c_2.c(CartQueryAdapter, false)).F(writer, customScalarAdapters, value.setBillingAddressOnCart)
  }
}
