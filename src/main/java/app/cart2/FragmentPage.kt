/*
 * Paging data with three optional counts; toString prints them under snake_case names.
 */
package app.cart2

data class FragmentPage(val currentPage: Int?, val totalPages: Int?, val pageSize: Int?) {
    override fun toString(): String =
        "FragmentPage(current_page=$currentPage, total_pages=$totalPages, page_size=$pageSize)"
}
