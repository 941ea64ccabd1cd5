package app.graphql

data class PageInfo2(
    val current_page: Int?,
    val page_size: Int?,
    val total_pages: Int?
) {
    /**
     * All three fields are nullable; a missing value prints as null here.
     */
    override fun toString(): String =
        "Page_info(current_page=$current_page, page_size=$page_size, total_pages=$total_pages)"
}
