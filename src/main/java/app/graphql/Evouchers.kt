package app.graphql

/**
 * The item list and the paging info may each be null independently.
 */
data class Evouchers(
    val items: List<CouponItem?>?,
    val pageInfo: PageInfo2?
) {
    // Reports the schema's field names.
    override fun toString(): String = "Evouchers(items=$items, page_info=$pageInfo)"
}
