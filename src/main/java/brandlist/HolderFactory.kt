package brandlist

import app.analytics.AnalyticsTracker
import app.common2.getKoinInstance
import com.app.features.brands.BrandsFragment

/**
 * The brands screen's lazy supplier: kind 0 resolves the analytics tracker from the fragment's
 * Koin; any other kind gives the fragment, the view-model owner of the view-model hub's kind 0.
 */
class HolderFactory<T>(val fragment: BrandsFragment, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> fragment.getKoinInstance().get<AnalyticsTracker>(AnalyticsTracker::class, null, null)
        else -> fragment
    } as T
}
