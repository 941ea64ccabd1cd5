/*
 * Rx mapping function with two modes: FIRST turns a pair's PageProgress into a PageInfo, and
 * SECOND returns the order of the first OrderWrapper in a list, throwing NoSuchElementException on
 * an empty one.
 */
package app.cart.sync

import app.catalog.data.PageProgress
import app.orders2.OrderWrapper
import com.app.core.models.PageInfo
import kotlin.Pair

enum class PageInfoMapper(private val kind: Int) : io.reactivex.rxjava3.functions.Function<Any, Any> {
    FIRST(1),
    SECOND(2);

    override fun apply(t: Any): Any {

        return when(kind) {
            1 -> {
                val pair = t as Pair<*, *>
                val progress = pair.second as PageProgress
                // Keeps the first element unchanged; the last PageInfo field is fixed at 0.
                Pair(
                    pair.first,
                    PageInfo(
                        progress.page,
                        progress.pageSize,
                        progress.total,
                        0
                    )
                )
            }
            else -> {
                ((t as List<*>).first() as OrderWrapper).order
            }
        }
    }
}
