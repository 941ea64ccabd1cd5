package app.error2

/**
 * The cart can no longer be checked out by this session.
 */
class CartCheckoutError(message: String? = null) : Exception(message)
