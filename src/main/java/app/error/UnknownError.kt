package app.error

/**
 * A failure of unknown cause.
 */
object UnknownError : ErrorInfo(null)
