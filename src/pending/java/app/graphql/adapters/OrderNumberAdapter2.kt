package app.graphql.adapters

import app.graphql.Order2

object OrderNumberAdapter2: Z3.a_2<Order2> {
  /**
   * The loop reads only index 0 of this list.
   */
  val RESPONSE_NAMES = listOf("order_number")

  override fun x(
    reader: d4.d_2,
    customScalarAdapters: Z3.k_2
  ): Order2 {
    var orderNumber: String? = null
    while(true) {
      when(reader.L0(RESPONSE_NAMES)) {
        0 -> orderNumber = Z3.c_2.a.x(reader, customScalarAdapters)
        else -> break
      }
    }

    // order_number is required. If the loop ends without it, !! throws NullPointerException.
    return Order2(
      orderNumber = orderNumber!!
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: Order2
  ) {
    writer.name("order_number")
    Z3.c_2.a.F(writer, customScalarAdapters, value.orderNumber)
  }
}
