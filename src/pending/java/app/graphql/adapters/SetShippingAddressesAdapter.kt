package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.SetShippingAddressesData
import app.graphql.SetShippingAddressesMutation
import d4.d_2
import d4.e_2

/**
 * Adapter for the [SetShippingAddressesMutation] type, mapping the
 * `setShippingAddressesOnCart` cart wrapper.
 */
object SetShippingAddressesAdapter : a_2<SetShippingAddressesMutation> {

  val RESPONSE_NAMES: List<String> = listOf(
    "setShippingAddressesOnCart"
  )

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: SetShippingAddressesMutation
  ) {
    writer.name("setShippingAddressesOnCart")
    // CartWrapperAdapter handles the nested object. F and x must build the same chain, or written
    // output will not read back.
    c_2.b(c_2.c(CartWrapperAdapter, false)).F(writer, customScalarAdapters, value.setShippingAddressesOnCart)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): SetShippingAddressesMutation {
    var setShippingAddressesOnCart: SetShippingAddressesData? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> setShippingAddressesOnCart = c_2.b(c_2.c(CartWrapperAdapter, false)).x(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no `!!`, so an absent setShippingAddressesOnCart leaves null instead of throwing.
    return SetShippingAddressesMutation(setShippingAddressesOnCart = setShippingAddressesOnCart)
  }
}
