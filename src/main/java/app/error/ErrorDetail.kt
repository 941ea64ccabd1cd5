package app.error

/**
 * An error as a screen reads it: any [ErrorInfo], or [GENERIC] when no detail is kept.
 */
interface ErrorDetail {
    val message: String?

    companion object {
        val GENERIC: ErrorDetail = GenericError
    }
}
