/*
 * Parses paging information (current_page, total_pages and page_size) into a FragmentPage through
 * a companion function rather than an adapter instance.
 */
package app.cart2

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters

abstract class FragmentPageAdapter : Adapter<FragmentPage> {
    companion object {
        fun readFragmentPage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentPage {
            var currentPage: Int? = null
            var totalPages: Int? = null
            var pageSize: Int? = null

            // Each count is read with NullableIntAdapter and stays null when absent, so an empty
            // object gives FragmentPage(null, null, null) without error.
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> currentPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> totalPages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> pageSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FragmentPage(currentPage, totalPages, pageSize)
        }

        val RESPONSE_FIELDS = listOf("current_page", "total_pages", "page_size")
    }
}
