package app.error

/**
 * A failure while connecting to the server.
 */
sealed class ConnectionErrorKind : ErrorInfo(null) {
    object NoInternet : ConnectionErrorKind()
}
