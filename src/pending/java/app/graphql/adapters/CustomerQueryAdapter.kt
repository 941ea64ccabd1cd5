package app.graphql.adapters

import app.graphql.CreateCustomerMutation
import app.graphql.CustomerCreatedAt

/**
 * Builds CreateCustomerMutation. Its customer object is read and written by CreatedAtAdapter.
 */
object CustomerQueryAdapter : Z3.a_2<CreateCustomerMutation> {
  val RESPONSE_NAMES: List<String> = listOf("customer")

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2):
      CreateCustomerMutation {
    var customer: CustomerCreatedAt? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> customer = Z3.c_2.c(CreatedAtAdapter, false).x(reader, customScalarAdapters)
        else -> break
      }
    }
    // customer is required. A missing key makes !! throw NullPointerException.
    return CreateCustomerMutation(customer!!)
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: CreateCustomerMutation
  ) {
    writer.name("customer")
    Z3.c_2.c(CreatedAtAdapter,
        false).F(writer, customScalarAdapters, value.customer)
  }
}
