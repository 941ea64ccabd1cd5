package scroll

import androidx.recyclerview.widget.RecyclerView
import tracking.ImpressionTracker

/** Asks the impression tracker to check what is visible after each scroll. */
class ImpressionScrollListener(private val tracker: ImpressionTracker, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        tracker.visibilityTracker.requestVisibilityCheck()
    }
}
