/*
 * Yields the given view first, then, for a ViewGroup, all its descendants in depth-first
 * pre-order.
 */
package app.view.traversal

import android.view.View
import android.view.ViewGroup

fun viewTreeSequence(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(ViewTreeIterator(ViewChildIterator(view)))
    }
}
