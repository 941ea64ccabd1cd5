package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.PageInfo2
import d4.d_2
import d4.e_2

object PaginationAdapter : a_2<PageInfo2> {
    /**
     * Positions are the branch numbers in x: 0 current_page, 1 page_size, 2 total_pages.
     */
    val names = listOf(
        "current_page",
        "page_size",
        "total_pages",
    )

    /**
     * Absent keys leave the matching PageInfo2 field null; nothing here checks currentPage against
     * totalPages.
     */
    override fun x(reader: d_2, customScalarAdapters: k_2): PageInfo2 {
        var currentPage: Int? = null
        var pageSize: Int? = null
        var totalPages: Int? = null
        while (true) {
            when (reader.L0(names)) {
                0 -> currentPage = c_2.h.x(reader, customScalarAdapters)
                1 -> pageSize = c_2.h.x(reader, customScalarAdapters)
                2 -> totalPages = c_2.h.x(reader, customScalarAdapters)
                else -> break
            }
        }
        return PageInfo2(
            currentPage = currentPage,
            pageSize = pageSize,
            totalPages = totalPages,
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: PageInfo2) {
        writer.name("current_page")
        c_2.h.F(writer, customScalarAdapters, value.currentPage)
        writer.name("page_size")
        c_2.h.F(writer, customScalarAdapters, value.pageSize)
        writer.name("total_pages")
        c_2.h.F(writer, customScalarAdapters, value.totalPages)
    }
}
