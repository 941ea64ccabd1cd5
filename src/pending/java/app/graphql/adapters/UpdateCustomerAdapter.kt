package app.graphql.adapters

import app.graphql.UpdateCustomerV2
import app.graphql.UpdateCustomerV2Data

object UpdateCustomerAdapter: Z3.a_2<UpdateCustomerV2Data> {
  val RESPONSE_NAMES = listOf("updateCustomerV2")

  override fun x(
    reader: d4.d_2,
    customScalarAdapters: Z3.k_2
  ): UpdateCustomerV2Data {
    // Null when updateCustomerV2 is absent. The result keeps that null instead of throwing.
    var updateCustomerV2: UpdateCustomerV2? = null
    while(true) {
      when(reader.L0(RESPONSE_NAMES)) {
        0 -> updateCustomerV2 = Z3.c_2.b(Z3.c_2.c(UpdateCustomerV2Adapter, false)).x(reader, customScalarAdapters)
        else -> break
      }
    }

    return UpdateCustomerV2Data(
      updateCustomerV2 = updateCustomerV2
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: UpdateCustomerV2Data
  ) {
    writer.name("updateCustomerV2")
    // Uses the same chain as x, so a written value reads back through x.
    Z3.c_2.b(Z3.c_2.c(UpdateCustomerV2Adapter, false)).F(
      writer,
      customScalarAdapters,
      value.updateCustomerV2
    )
  }
}
