package app.graphql.adapters

import app.graphql.CartItem
import app.graphql.PreviouslyPurchasedProducts2

/**
 * Builds PreviouslyPurchasedProducts2 from total_count and items. Neither field is required, so a
 * missing key leaves that property null.
 */
object PagedItemsAdapter : Z3.a_2<PreviouslyPurchasedProducts2> {
  /**
   * Order matters: each case number in x is the position of that key in this list.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "total_count", "items"
  )

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2):
      PreviouslyPurchasedProducts2 {
    var totalCount: Int? = null
    var items: List<CartItem?>? = null
    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> totalCount = Z3.c_2.h.x(reader, customScalarAdapters)
        1 -> items =
            Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(CartItemAdapter,
            true)))).x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // No !! here, so a partial object still produces a value instead of throwing.
    return PreviouslyPurchasedProducts2(
      totalCount = totalCount,
      items = items
    )
  }

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: PreviouslyPurchasedProducts2
  ) {
    writer.name("total_count")
    Z3.c_2.h.F(writer, customScalarAdapters, value.totalCount)
    writer.name("items")
    Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(CartItemAdapter,
        true)))).F(writer, customScalarAdapters, value.items)
  }
}
