package app.categories

import app.compare4.Optional
import io.reactivex.functions.BiFunction

/**
 * Pairs the list with the optional state unchanged; it holds no state, so one instance is shared.
 */
object ZipListWithState :
    BiFunction<List<*>, Optional<*>, Pair<List<*>, Optional<*>>> {
    override fun apply(
        t1: List<*>,
        t2: Optional<*>
    ): Pair<List<*>, Optional<*>> {
        return Pair(t1, t2)
    }
}
