package app.error

/**
 * The server failed to handle the request.
 */
object ServerError : ErrorInfo(null)
