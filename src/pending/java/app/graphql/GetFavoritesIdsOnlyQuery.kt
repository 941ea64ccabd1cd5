package app.graphql

import app.graphql.adapters.CustomerWrapperAdapter2

/**
 * Both paging values may be left null, because the document declares $pageSize and $currentPage as
 * nullable Int.
 */
data class GetFavoritesIdsOnlyQuery(
    val pageSize: Z3.w_2<Int?>,
    val currentPage: Z3.w_2<Int?>
) : Z3.y_2<Customer> {
    override fun d(): String =
        OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
    override fun c(): String = OPERATION_ID
    override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
        writer.name("pageSize")
        Z3.c_2.d(Z3.c_2.h).J(writer, customScalarAdapters, pageSize)
        writer.name("currentPage")
        Z3.c_2.d(Z3.c_2.h).J(writer, customScalarAdapters, currentPage)
    }

    override fun a(): Jb.g_2<Customer> =
        Z3.c_2.c(CustomerWrapperAdapter2, false)

    companion object {
        const val OPERATION_ID: String = "bfaf4600dfe57230757e6df6c0bc785927b99aabb2d38cf8383bafcb6cd8a1dd"

        const val OPERATION_NAME: String = "getFavoritesIdsOnly"
        // items_count is aliased to totalCount, the name WishlistData also uses.
        const val OPERATION_DOCUMENT: String =
                "query getFavoritesIdsOnly(\$pageSize: Int, \$currentPage: Int) { customer { wishlists { totalCount: items_count items_v2(pageSize: \$pageSize, currentPage: \$currentPage) { items { id product { sku } } page_info { current_page page_size total_pages } } } } }"
    }
}
