/*
 * Parses one page of wallet transfers, made of an items array plus optional page_info and
 * total_count, into WalletTransfers, and writes it back with the same three keys. Entries go
 * through StoreCreditTransactionAdapter and page data through PageInfoAdapter5, each wrapped by
 * obj(false).
 */
package app.graphql.adapters

import app.graphql.PageInfo3
import app.graphql.WalletTransfers
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object PagedItemsAdapter5: Adapter<WalletTransfers> {
    val RESPONSE_NAMES = listOf(
        "items",
        "page_info",
        "total_count"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletTransfers {
        var items: List<Any?>? = null
        var pageInfo: PageInfo3? = null
        var totalCount: Int? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The array must be present, although its entries may be null. page_info and
                // total_count may be absent or null, and then they stay null.
                0 -> items = StoreCreditTransactionAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoAdapter5.obj(false).nullable().fromJson(reader, customScalarAdapters)
                2 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return WalletTransfers(
            items = items!! as ArrayList<*>,
            pageInfo = pageInfo,
            totalCount = totalCount
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletTransfers) {
        writer.name("items")
        // The cast gives value.items the element type EvoucherTransaction that this adapter chain
        // accepts.
        StoreCreditTransactionAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.items as List<app.graphql.EvoucherTransaction?>)
        writer.name("page_info")
        PageInfoAdapter5.obj(false).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("total_count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
}
