package app.error2

/**
 * A backend error of a known kind, with the backend's message and error category.
 */
class CartError(
    val errorCode: CartErrorCode,
    override val message: String? = null,
    val errorCategory: String? = null
) : Exception(message) {

    val code: CartErrorCode get() = errorCode
}
