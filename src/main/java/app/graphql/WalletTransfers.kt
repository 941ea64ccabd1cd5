/*
 * Holds a page of wallet transfers: untyped items, optional paging info and an optional count.
 */
package app.graphql

data class WalletTransfers(
    val items: ArrayList<*>,
    val pageInfo: PageInfo3?,
    val totalCount: Int?,
) {
    override fun toString(): String =
            "Wallet_transfers(items=$items, page_info=$pageInfo, total_count=$totalCount)"
}
