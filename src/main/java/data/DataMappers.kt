/*
 * Turns an orders page into its orders paired with the page's paging information.
 */
package data

import app.orders2.Money
import com.app.core.models.PageInfo
import io.reactivex.rxjava3.functions.Function

object DataMappers {
    val orderPageMapper = Function<Any, Any> {
        val page = it as Money
        Pair(page.orders, PageInfo(page.currentPage, page.pageSize, page.totalPages, page.totalCount))
    }
}
