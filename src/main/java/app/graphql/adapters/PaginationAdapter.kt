/*
 * Converts a page-info object with current_page, page_size and total_pages into PageInfo2 and
 * back, treating each value as an optional Int.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.PageInfo2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaginationAdapter : Adapter<PageInfo2> {
    /**
     * List positions must stay in step with the when branches in fromJson: current_page is 0,
     * page_size 1, total_pages 2.
     */
    val names = listOf(
        "current_page",
        "page_size",
        "total_pages",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo2 {
        var currentPage: Int? = null
        var pageSize: Int? = null
        var totalPages: Int? = null
        // For {"total_pages":5,"current_page":2}, selectName yields 2 and then 0, giving
        // totalPages=5 and currentPage=2, while pageSize stays null.
        while (true) {
            when (reader.selectName(names)) {
                0 -> currentPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PageInfo2(
            currentPage = currentPage,
            pageSize = pageSize,
            totalPages = totalPages,
        )
    }

    /**
     * Writes all three keys every time, using JSON null for missing values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo2) {
        writer.name("current_page")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
        writer.name("page_size")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("total_pages")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
    }
}
