package app.error

/**
 * A failure with no detail; screens show their generic error text.
 */
object GenericError : ErrorInfo(null)
