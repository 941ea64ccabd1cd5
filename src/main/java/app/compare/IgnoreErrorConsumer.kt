package app.compare

import app.functions.Consumer2

// Error callback that drops the error.
internal object IgnoreErrorConsumer : Consumer2<Throwable> {
    /**
     * Errors are swallowed, so failures give no log or feedback.
     */
    @Override
    override fun accept(e: Throwable) {}
}
