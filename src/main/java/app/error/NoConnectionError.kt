package app.error

/**
 * The server could not be reached.
 */
class NoConnectionError : ErrorInfo(null)
