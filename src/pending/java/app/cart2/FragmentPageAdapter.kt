package app.cart2

abstract class FragmentPageAdapter : Z3.a_2<FragmentPage> {
    companion object {
        /**
         * All three page numbers are optional. An absent field stays null, and nothing ties
         * current_page to total_pages.
         */
        fun readFragmentPage(reader: d4.d_2, customScalarAdapters: Z3.k_2): FragmentPage {
            var currentPage: Int? = null
            var totalPages: Int? = null
            var pageSize: Int? = null

            while (true) {
                when (reader.L0(RESPONSE_FIELDS)) {
                    0 -> currentPage = Z3.c_2.h.x(reader, customScalarAdapters)
                    1 -> totalPages = Z3.c_2.h.x(reader, customScalarAdapters)
                    2 -> pageSize = Z3.c_2.h.x(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Positional, so the order must match FragmentPage(currentPage, totalPages, pageSize).
            return FragmentPage(currentPage, totalPages, pageSize)
        }

        val RESPONSE_FIELDS = listOf("current_page", "total_pages", "page_size")
    }
}
