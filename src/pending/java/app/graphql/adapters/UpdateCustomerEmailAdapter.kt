package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.UpdateCustomerEmailData
import app.graphql.UpdateCustomerEmailMutation
import d4.d_2
import d4.e_2

/**
 * Adapter for the [UpdateCustomerEmailMutation] type, mapping `updateCustomerEmail` to its
 * customer object.
 */
object UpdateCustomerEmailAdapter : a_2<UpdateCustomerEmailMutation> {
  val RESPONSE_NAMES: List<String> = listOf("updateCustomerEmail")

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: UpdateCustomerEmailMutation
  ) {
    writer.name("updateCustomerEmail")
    // CustomerAdapter4 maps the nested object. Keep this chain identical to the one in x.
    c_2.b(c_2.c(CustomerAdapter4, false)).F(writer, customScalarAdapters, value.updateCustomerEmail)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): UpdateCustomerEmailMutation {
    var updateCustomerEmail: UpdateCustomerEmailData? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> updateCustomerEmail = c_2.b(c_2.c(CustomerAdapter4, false)).x(reader, customScalarAdapters)
        else -> break
      }
    }

    // When the key is absent, updateCustomerEmail holds null rather than failing.
    return UpdateCustomerEmailMutation(updateCustomerEmail = updateCustomerEmail)
  }
}
