package app.error

/**
 * The user's session is no longer valid; screens send the user back to the splash screen.
 */
object SessionExpiredError : ErrorInfo(null)
