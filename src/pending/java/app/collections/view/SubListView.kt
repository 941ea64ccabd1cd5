/*
 * Read-only window onto a ListSource from offset up to toIndex, reading through to the source
 * without copying. A nested sublist adds its bounds to offset, so offset 2 with subList(1, 3)
 * reads source indexes 3 and 4.
 */
package app.collections.view

import app.ui.components.AppUtils
import persistent.ListSource

internal class SubListView<T>(
    private val source: ListSource<T>,
    private val offset: Int,
    toIndex: Int,
) : AbstractList<T>(), ListMarker<T> {

    override val size: Int

    init {
        AppUtils.checkRangeIndexes(offset, toIndex, source.size)
        size = toIndex - offset
    }

    override fun get(index: Int): T {
        AppUtils.checkElementIndex(index, size)
        return source[offset + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<T> {
        AppUtils.checkRangeIndexes(fromIndex, toIndex, size)
        return SubListView(source, offset + fromIndex, offset + toIndex)
    }
}
