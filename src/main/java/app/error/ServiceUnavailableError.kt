package app.error

/**
 * The service is temporarily unavailable.
 */
object ServiceUnavailableError : ErrorInfo(null)
