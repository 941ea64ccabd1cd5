package app.compare2

import io.reactivex.rxjava3.functions.Consumer

/**
 * A shared, stateless error sink that discards every throwable it receives.
 */
object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Intentionally empty: errors are ignored.
    }
}
