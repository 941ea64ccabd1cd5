/*
 * Holds nullable paging numbers; toString prints them under snake_case response names.
 */
package app.graphql

data class PageInfo2(
    val currentPage: Int?,
    val pageSize: Int?,
    val totalPages: Int?
) {
    override fun toString(): String =
        "Page_info(current_page=$currentPage, page_size=$pageSize, total_pages=$totalPages)"
}
