package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.OrderItem2
import d4.d_2
import d4.e_2

/**
 * Adapter for the [OrderItem2] type, mapping `product_image` to [String] and
 * `quantity_ordered` to [Double].
 */
object ProductImageItemAdapter : a_2<OrderItem2> {

  /**
   * Position fixes the branch in x: product_image is 0 and quantity_ordered is 1.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "product_image", "quantity_ordered"
  )

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: OrderItem2
  ) {
    writer.name("product_image")
    c_2.f.F(writer, customScalarAdapters, value.productImage)
    writer.name("quantity_ordered")
    c_2.g.F(writer, customScalarAdapters, value.quantityOrdered)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): OrderItem2 {
    var productImage: String? = null
    var quantityOrdered: Double? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> productImage = c_2.f.x(reader, customScalarAdapters)
        1 -> quantityOrdered = c_2.g.x(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike most adapters here, neither field is checked with `!!`. A missing product_image or
    // quantity_ordered leaves null in OrderItem2.
    return OrderItem2(
      productImage = productImage,
      quantityOrdered = quantityOrdered
    )
  }
}
