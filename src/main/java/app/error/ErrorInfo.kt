package app.error

/**
 * Base of the errors shown to the user. A null or blank message makes screens show their generic
 * error text.
 */
open class ErrorInfo(override val message: String?) : ErrorDetail {

    /**
     * The same text as [message].
     */
    val _message: String? get() = message
}
