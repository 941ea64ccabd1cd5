/*
 * Rx BiFunction that pairs a category list with an optional selected category, unchanged, for use
 * as a zip or combine step.
 */
package app.categories

import app.compare4.Optional
import com.app.ui.models.AppCategory
import io.reactivex.rxjava3.functions.BiFunction

object ZipListWithState :
    BiFunction<List<AppCategory>, Optional<AppCategory?>, Pair<List<AppCategory>, Optional<AppCategory?>>> {
    override fun apply(
        t1: List<AppCategory>,
        t2: Optional<AppCategory?>
    ): Pair<List<AppCategory>, Optional<AppCategory?>> {
        return Pair(t1, t2)
    }
}
