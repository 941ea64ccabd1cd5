package app.error

/**
 * A failure tied to a request the screen drops silently.
 */
object RequestId : ErrorInfo(null)
