package app.graphql.adapters

import app.graphql.PageInfo3
import app.graphql.WalletTransfers

/**
 * A page of wallet transfers in which items is required and page_info and total_count may be
 * absent.
 */
object PagedItemsAdapter5: Z3.a_2<WalletTransfers> {
    val RESPONSE_NAMES = listOf(
        "items",
        "page_info",
        "total_count"
    )

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): WalletTransfers {
        var items: List<Any?>? = null
        var pageInfo: PageInfo3? = null
        var totalCount: Int? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                // Entries may be null per List<Any?>, but the list itself is asserted below.
                0 -> items = Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(StoreCreditTransactionAdapter, false))).x(reader, customScalarAdapters)
                1 -> pageInfo = Z3.c_2.b(Z3.c_2.c(PageInfoAdapter5, false)).x(reader, customScalarAdapters)
                2 -> totalCount = Z3.c_2.h.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only items is asserted. A missing page_info or total_count is left null.
        return WalletTransfers(
            items = items!!,
            pageInfo = pageInfo,
            totalCount = totalCount
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: WalletTransfers) {
        // Field order is items, page_info, total_count, matching RESPONSE_NAMES.
        writer.name("items")
        Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(StoreCreditTransactionAdapter, false))).p(writer, customScalarAdapters, value.items)
        writer.name("page_info")
        Z3.c_2.b(Z3.c_2.c(PageInfoAdapter5, false)).F(writer, customScalarAdapters, value.pageInfo)
        writer.name("total_count")
        Z3.c_2.h.F(writer, customScalarAdapters, value.totalCount)
    }
}
