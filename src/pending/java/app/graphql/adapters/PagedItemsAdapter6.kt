package app.graphql.adapters

import app.graphql.Evouchers
import app.graphql.PageInfo2
import app.graphql.CouponItem

/**
 * Both fields are optional. A missing items or page_info leaves null in Evouchers rather than
 * throwing.
 */
object PagedItemsAdapter6: Z3.a_2<Evouchers> {
  val RESPONSE_NAMES = listOf(
    "items",
    "page_info",
  )

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: Evouchers
  ) {
    writer.name("items")
    // Must match the wrapper chain x uses for items, so change both together.
    Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(CouponAdapter, false)))).F(
      writer,
      customScalarAdapters,
      value.items
    )

    writer.name("page_info")
    Z3.c_2.b(Z3.c_2.c(PaginationAdapter, false)).F(
      writer,
      customScalarAdapters,
      value.pageInfo
    )
  }

  override fun x(
    reader: d4.d_2,
    customScalarAdapters: Z3.k_2
  ): Evouchers{
    var items: List<CouponItem?>? = null
    var pageInfo: PageInfo2? = null

    loop@while(true) {
      when(reader.L0(RESPONSE_NAMES)) {
        0 -> items = Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(CouponAdapter, false)))).x(reader, customScalarAdapters)
        1 -> pageInfo = Z3.c_2.b(Z3.c_2.c(PaginationAdapter, false)).x(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return Evouchers(
      items = items,
      pageInfo = pageInfo
    )
  }
}
