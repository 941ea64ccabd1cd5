/*
 * Holds nullable paging numbers: current page, page size and total page count.
 */
package app.graphql

data class PageInfo3(
    val currentPage: Int?,
    val pageSize: Int?,
    val totalPages: Int?,
) {
    override fun toString(): String =
            "Page_info(current_page=$currentPage, page_size=$pageSize, total_pages=$totalPages)"
}
