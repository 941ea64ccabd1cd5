package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.AvailableShippingMethods
import app.graphql.Cart4
import d4.d_2
import d4.e_2

object ShippingAddressesAdapter : a_2<Cart4> {
  val RESPONSE_NAMES = listOf("shipping_addresses")

  override fun x(reader: d_2, customScalarAdapters: k_2): Cart4 {
    // The list itself is required but its elements are nullable, as
    // List<AvailableShippingMethods?> allows.
    var shippingAddresses: List<AvailableShippingMethods?>? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> shippingAddresses =
            c_2.a(c_2.b(c_2.c(AvailableShippingMethodsAdapter,
                false))).x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Throws NullPointerException if shipping_addresses never arrives.
    return Cart4(shippingAddresses!!
        )
  }

  override fun F(writer: e_2, customScalarAdapters: k_2, value: Cart4) {
    writer.name("shipping_addresses")
    // Same chain as x.
    c_2.a(c_2.b(c_2.c(AvailableShippingMethodsAdapter, false))).p(writer, customScalarAdapters, value.shippingAddresses)
  }
}
