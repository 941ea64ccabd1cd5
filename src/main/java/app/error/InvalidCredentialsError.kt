package app.error

/**
 * The username or password was rejected.
 */
object InvalidCredentialsError : ErrorInfo(null)
