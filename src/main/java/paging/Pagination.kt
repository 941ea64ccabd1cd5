package paging

/** A paged list's size: its item count (page size times pages) and its number of pages. */
data class Pagination(val totalCount: Int, val totalPages: Int)
