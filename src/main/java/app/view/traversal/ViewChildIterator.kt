/*
 * Walks a ViewGroup's direct children by index against the live child count; remove() steps the
 * index back, so the child that shifts into the removed slot is not skipped.
 */
package app.view.traversal

import android.view.View
import android.view.ViewGroup

class ViewChildIterator(private val group: ViewGroup) : MutableIterator<View> {
    private var index: Int = 0

    override fun hasNext(): Boolean = index < group.childCount

    override fun next(): View {
        val child = group.getChildAt(index++)
        return child ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        index--
        group.removeViewAt(index)
    }
}
