package app.graphql.adapters

import app.graphql.PageInfoReordered

object PageInfoAdapter4 : Z3.a_2<PageInfoReordered> {
    /**
     * The names stay in the response's snake_case. Indexes 0, 1 and 2 map to currentPage,
     * totalPages and pageSize below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
            "current_page",
        "total_pages",
        "page_size",
        )
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): PageInfoReordered {
        var currentPage: Int? = null
        var totalPages: Int? = null
        var pageSize: Int? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> currentPage = Z3.c_2.b.x(reader, customScalarAdapters)
                1 -> totalPages = Z3.c_2.b.x(reader, customScalarAdapters)
                2 -> pageSize = Z3.c_2.b.x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All three numbers are required, and a missing one throws NullPointerException. Example:
        // {"current_page":2,"total_pages":5,"page_size":20} gives currentPage=2, totalPages=5,
        // pageSize=20.
        return PageInfoReordered(
            currentPage = currentPage!!,
            totalPages = totalPages!!,
            pageSize = pageSize!!
        )
    }
    /**
     * Writes the same snake_case names listed in RESPONSE_NAMES.
     */
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: PageInfoReordered) {
        writer.name("current_page")
        Z3.c_2.b.F(writer, customScalarAdapters, value.currentPage)
        writer.name("total_pages")
        Z3.c_2.b.F(writer, customScalarAdapters, value.totalPages)
        writer.name("page_size")
        Z3.c_2.b.F(writer, customScalarAdapters, value.pageSize)
    }
}
