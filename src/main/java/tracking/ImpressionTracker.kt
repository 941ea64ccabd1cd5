package tracking

import com.airbnb.epoxy.EpoxyVisibilityTracker

/** Follows which list items are on screen, for the product impressions. */
class ImpressionTracker {
    val visibilityTracker = EpoxyVisibilityTracker()
}

/** Builds the product page's impression tracker. */
class ImpressionTrackerFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = ImpressionTracker()
}
