/*
 * Advances a carousel one position per delay, keeping at most one timer per RecyclerView.
 */
package timers

import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** Moves [carousel] on by one item every few seconds, wrapping after [itemCount], while it stays attached. */
class AutoDismissTimer(private val carousel: RecyclerView, private val itemCount: Int) : Runnable {
    private var position = 0

    init {
        // A new timer for the same carousel cancels the one it replaces; weak references let views
        // and timers be collected.
        running.put(carousel, WeakReference(this))?.get()?.let { carousel.removeCallbacks(it) }
        carousel.postDelayed(this, DELAY)
    }

    override fun run() {
        // Detached, or with fewer than two items, the loop stops without reposting.
        if (!carousel.isAttachedToWindow || itemCount < 2) return
        position = (position + 1) % itemCount
        carousel.smoothScrollToPosition(position)
        carousel.postDelayed(this, DELAY)
    }

    private companion object {
        const val DELAY = 4000L
        val running = WeakHashMap<RecyclerView, WeakReference<AutoDismissTimer>>()
    }
}
