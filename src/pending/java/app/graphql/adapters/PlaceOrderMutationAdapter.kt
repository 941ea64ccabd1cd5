package app.graphql.adapters

import app.graphql.PlaceOrder
import app.graphql.PlaceOrderData

object PlaceOrderMutationAdapter: Z3.a_2<PlaceOrderData> {
  val RESPONSE_NAMES = listOf("placeOrder")

  override fun x(
    reader: d4.d_2,
    customScalarAdapters: Z3.k_2
  ): PlaceOrderData {
    // Stays null if placeOrder is absent. The result accepts null, so nothing throws.
    var placeOrder: PlaceOrder? = null
    while(true) {
      when(reader.L0(RESPONSE_NAMES)) {
        0 -> placeOrder = Z3.c_2.b(Z3.c_2.c(OrdersFieldAdapter, false)).x(reader, customScalarAdapters)
        else -> break
      }
    }

    return PlaceOrderData(
      placeOrder = placeOrder
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: PlaceOrderData
  ) {
    writer.name("placeOrder")
    // Wrapper chain mirrors x, so change both together.
    Z3.c_2.b(Z3.c_2.c(OrdersFieldAdapter, false)).F(
      writer,
      customScalarAdapters,
      value.placeOrder
    )
  }
}
