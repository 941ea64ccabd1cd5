package paging

/** Where a page sits in a paged list. */
interface PageDetails {
    val currentPage: Int
    val pageSize: Int
    val totalPages: Int
}
