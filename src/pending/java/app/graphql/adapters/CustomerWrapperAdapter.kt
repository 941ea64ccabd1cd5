package app.graphql.adapters

import app.graphql.Customer
import app.graphql.CustomerWrapper

/**
 * Single-field wrapper. The nested customer object is handled by AddressesAdapter.
 */
object CustomerWrapperAdapter : Z3.a_2<CustomerWrapper> {
  val RESPONSE_NAMES: List<String> = listOf("customer")

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2):
      CustomerWrapper {
    var customer: Customer? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> customer =
            Z3.c_2.b(Z3.c_2.c(AddressesAdapter,
            false)).x(reader, customScalarAdapters)
        else -> break
      }
    }
    // customer may be null when the key is missing, because nothing here enforces its presence.
    return CustomerWrapper(customer)
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: CustomerWrapper
  ) {
    writer.name("customer")
    Z3.c_2.b(Z3.c_2.c(AddressesAdapter,
        false)).F(writer, customScalarAdapters, value.customer)
  }
}
