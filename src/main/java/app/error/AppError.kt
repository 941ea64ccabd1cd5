package app.error

/**
 * An error carrying the server's or the exception's message. The named instances are compared by
 * identity, so each is one shared value.
 */
class AppError(message: String?, val code: Int = 0) : ErrorInfo(message) {

    companion object {
        val PASSWORD_TOKEN_MISMATCH = AppError(null)
        val CANNOT_RESET_PASSWORD = AppError(null)
        val CUSTOMER_EXISTS = AppError(null)
        val INVALID_EMAIL = AppError(null)
        val PHONE_EXISTS = AppError(null)
        val RegisterationFailed = AppError(null)
        val OtpSendError = AppError(null)

        /**
         * The same value as [INVALID_EMAIL], which the server's "not a valid email address" maps to.
         */
        val InvalidEmail = INVALID_EMAIL
    }
}
