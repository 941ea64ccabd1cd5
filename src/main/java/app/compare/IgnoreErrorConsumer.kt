package app.compare

import io.reactivex.rxjava3.functions.Consumer

// Error callback that drops the error.
internal object IgnoreErrorConsumer : Consumer<Throwable> {
    /**
     * Errors are swallowed, so failures give no log or feedback.
     */
    @Override
    override fun accept(e: Throwable) {}
}
