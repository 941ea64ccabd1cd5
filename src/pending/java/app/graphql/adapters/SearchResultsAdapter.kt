package app.graphql.adapters

import model.CartProduct2
import app.graphql.PreviouslyPurchasedProducts

object SearchResultsAdapter: Z3.a_2<PreviouslyPurchasedProducts> {
  /**
   * List order fixes the when indices: 0 is total_count and 1 is items.
   */
  val RESPONSE_NAMES = listOf(
    "total_count",
    "items",
  )

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: PreviouslyPurchasedProducts
  ) {
    writer.name("total_count")
    Z3.c_2.h.F(writer, customScalarAdapters, value.totalCount)
    writer.name("items")
    // Must stay the same wrapper chain as x uses for items.
    Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(CartProductAdapter, true)))).F(
      writer,
      customScalarAdapters,
      value.items
    )
  }

  override fun x(
    reader: d4.d_2,
    customScalarAdapters: Z3.k_2
  ): PreviouslyPurchasedProducts {
    var totalCount: Int? = null
    var items: List<CartProduct2?>? = null

    loop@while(true) {
      when(reader.L0(RESPONSE_NAMES)) {
        0 -> totalCount = Z3.c_2.h.x(reader, customScalarAdapters)
        1 -> items = Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(CartProductAdapter, true)))).x(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Either field may be missing; it then stays null in the result.
    return PreviouslyPurchasedProducts(
      totalCount = totalCount,
      items = items
    )
  }
}
