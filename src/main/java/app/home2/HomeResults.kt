/*
 * Holds one page of home items with its page counters; aboutBlocks may be null.
 */
package app.home2

data class HomeResults(
    val homeItems: ArrayList<HomeItem>,
    val aboutBlocks: ArrayList<AboutBlock>?,
    val currentPage: Int,
    val totalPages: Int,
    val pageSize: Int
)
