/*
 * Converts the three integer paging fields current_page, total_pages and page_size to and from
 * PageInfoReordered. fromJson gathers them in any order and needs all three. toJson writes them in
 * the fixed order current, total, size.
 */
package app.graphql.adapters

import app.graphql.PageInfoReordered
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter4 : Adapter<PageInfoReordered> {
    private val RESPONSE_NAMES: List<String> = listOf(
            "current_page",
        "total_pages",
        "page_size",
        )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoReordered {
        var currentPage: Int? = null
        var totalPages: Int? = null
        var pageSize: Int? = null
        loop@ while (true) {
            // The indexes follow RESPONSE_NAMES: 0 is current_page, 1 is total_pages and 2 is
            // page_size.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> totalPages = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> pageSize = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Values are passed by position in the order currentPage, totalPages, pageSize. For
        // {"page_size":20,"current_page":2,"total_pages":5} that gives (2, 5, 20). Each !! throws
        // when its field is missing.
        return PageInfoReordered(
            currentPage!!,
            totalPages!!,
            pageSize!!
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoReordered) {
        writer.name("current_page")
        IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
        writer.name("total_pages")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
        writer.name("page_size")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    }
}
