package app.graphql

import app.graphql.adapters.CustomerDataAdapter

/**
 * currentPage may be null, since the document declares $currentPage as a nullable Int. page_info
 * returns current_page and total_pages for moving through further pages.
 */
data class FetchUserPointsHistoryQuery(
    val currentPage: Z3.w_2<Int?>
) : Z3.y_2<GetRewardPoints> {
    override fun d(): String =
        OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
    override fun c(): String = OPERATION_ID
    override fun b(writer: d4.e_2, customScalarAdapters: Z3.k_2) {
        writer.name("currentPage")
        Z3.c_2.d(Z3.c_2.h).J(writer, customScalarAdapters, currentPage)
    }

    override fun a(): Jb.g_2<GetRewardPoints> = Z3.c_2.c(CustomerDataAdapter, false)

    companion object {
        const val OPERATION_ID: String =
            "fbd40d401a98541aaad5d156d06955accd0b16ed69397b873f210d5889f76f10"

        const val OPERATION_NAME: String = "fetchUserPointsHistory"
        const val OPERATION_DOCUMENT: String =
                "query fetchUserPointsHistory(\$currentPage: Int) { customer { points_history(currentPage: \$currentPage) { items { action created_at id points reason } page_info { current_page total_pages page_size } } } }"
    }
}
