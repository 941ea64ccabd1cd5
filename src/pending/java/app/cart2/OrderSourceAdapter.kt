package app.cart2

import shop.input.CategoryInfo

object OrderSourceAdapter : Z3.a_2<OrderInfo> {
  val RESPONSE_NAMES = listOf("order_type", "stock_source")

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): OrderInfo {
    var orderType: CategoryInfo? = null
    var stockSource: StockSource? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> {
          // !! throws if order_type holds null.
          val raw = reader.q()!!
          // Unrecognised strings become UNKNOWN__ instead of failing. F then writes UNKNOWN__'s
          // rawValue, so the original string is lost.
          orderType = CategoryInfo.values().find { it.rawValue == raw } ?: CategoryInfo.UNKNOWN__
        }
        1 -> stockSource = Z3.c_2.c(SourceCodeAdapter, false).x(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, and a missing key throws here.
    return OrderInfo(
      orderType = orderType!!,
      stockSource = stockSource!!
    )
  }

  override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: OrderInfo) {
    writer.name("order_type")
    writer.value(value.orderType.rawValue)
    writer.name("stock_source")
    Z3.c_2.c(SourceCodeAdapter, false).F(writer, customScalarAdapters, value.stockSource)
  }
}
