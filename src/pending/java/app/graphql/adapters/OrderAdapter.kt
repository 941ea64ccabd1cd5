package app.graphql.adapters

import app.graphql.Rate
import app.graphql.RateOrder

/**
 * Reads number, orderRate and orderComment. Each orderRate element goes through RateAdapter.
 */
object OrderAdapter : Z3.a_2<RateOrder> {
  val RESPONSE_NAMES: List<String> = listOf(
    "number", "orderRate", "orderComment"
  )

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): RateOrder {
    var number: String? = null
    var orderRate: List<Rate?>? = null
    var orderComment: String? = null
    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> number = Z3.c_2.a.x(reader, customScalarAdapters)
        1 -> orderRate =
            Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(RateAdapter,
            false)))).x(reader, customScalarAdapters)
        2 -> orderComment = Z3.c_2.f.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only number is required. If it never appears, number!! throws NullPointerException, while
    // orderRate and orderComment may stay null.
    return RateOrder(
      number = number!!,
      orderRate = orderRate,
      orderComment = orderComment
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: RateOrder
  ) {
    // F writes the keys in the same order as RESPONSE_NAMES.
    writer.name("number")
    Z3.c_2.a.F(writer, customScalarAdapters, value.number)
    writer.name("orderRate")
    Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(RateAdapter,
        false)))).F(writer, customScalarAdapters, value.orderRate)
    writer.name("orderComment")
    Z3.c_2.f.F(writer, customScalarAdapters, value.orderComment)
  }
}
