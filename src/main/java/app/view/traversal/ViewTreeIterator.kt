/*
 * Flattens a view tree into depth-first pre-order by keeping one active child iterator and a stack
 * of suspended parent iterators. next() descends into a ViewGroup that has children, or else pops
 * finished iterators until one has more views or the stack is empty, so hasNext() only needs to
 * ask the active iterator.
 */
package app.view.traversal

import android.view.View
import android.view.ViewGroup

class ViewTreeIterator(root: ViewChildIterator) : Iterator<View> {
    private var current: Iterator<View> = root
    private val stack = ArrayList<Iterator<View>>()

    override fun hasNext(): Boolean = current.hasNext()

    override fun next(): View {
        val view = current.next()
        val children = (view as? ViewGroup)?.let(::ViewChildIterator)
        if (children != null && children.hasNext()) {
            stack.add(current)
            current = children
            return view
        }

        while (true) {
            if (current.hasNext()) return view
            if (stack.isEmpty()) return view
            current = stack.removeLast()
        }
    }
}
