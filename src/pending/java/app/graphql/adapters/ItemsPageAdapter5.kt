package app.graphql.adapters

import app.graphql.PointsHistory
import app.graphql.PageInfoReordered

object ItemsPageAdapter5 : Z3.a_2<PointsHistory> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "items",
        "page_info",
        )
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): PointsHistory {
        // Neither field is forced with !!, so a response missing items or page_info still builds
        // PointsHistory.
        var items: List<PointsHistory.Item?>? = null
        var pageInfo: PageInfoReordered? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                // Index 0 is "items" and index 1 is "page_info", matching RESPONSE_NAMES. Each
                // item is read by ModerationActionAdapter.
                0 -> items = Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(ModerationActionAdapter, false)))).x(reader, customScalarAdapters)
                // PageInfoAdapter4 throws if current_page, total_pages or page_size is missing
                // from the object.
                1 -> pageInfo = Z3.c_2.b(Z3.c_2.c(PageInfoAdapter4, false)).x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PointsHistory(
            items = items,
            pageInfo = pageInfo
        )
    }
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: PointsHistory) {
        writer.name("items")
        Z3.c_2.b(Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(ModerationActionAdapter, false)))).F(writer, customScalarAdapters, value.items)
        writer.name("page_info")
        Z3.c_2.b(Z3.c_2.c(PageInfoAdapter4, false)).F(writer, customScalarAdapters, value.pageInfo)
    }
}
