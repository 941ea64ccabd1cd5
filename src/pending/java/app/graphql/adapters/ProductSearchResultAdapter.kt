package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.ItemsV2
import app.graphql.WishlistData
import d4.d_2
import d4.e_2

/**
 * Adapter for the [WishlistData] type, mapping `totalCount` and its `items_v2` paged items wrapper.
 */
object ProductSearchResultAdapter : a_2<WishlistData> {
    /**
     * The JSON key is items_v2 while the property is items. Branch 1 of x depends on it staying
     * second here.
     */
    val RESPONSE_NAMES = listOf("totalCount", "items_v2")

    override fun F(writer: e_2, customScalarAdapters: k_2, value: WishlistData) {
        writer.name("totalCount")
        c_2.b.F(writer, customScalarAdapters, value.totalCount)
        writer.name("items_v2")
        c_2.c(PagedItemsAdapter2, false).F(writer, customScalarAdapters, value.items)
    }

    override fun x(reader: d_2, customScalarAdapters: k_2): WishlistData {
        var totalCount: Int? = null
        var items: ItemsV2? = null
        while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                // totalCount is read as Int. Both fields are required: the `!!` checks below throw
                // NullPointerException when either is absent.
                0 -> totalCount = c_2.b.x(reader, customScalarAdapters)
                1 -> items = c_2.c(PagedItemsAdapter2, false).x(reader, customScalarAdapters)
                else -> break
            }
        }

        return WishlistData(
            totalCount = totalCount!!,
            items = items!!
        )
    }
}
