/*
 * Error info that keeps a CartError and takes its message.
 */
package app.error

import app.error2.CartError

class MagentoThrowableError(error: CartError) :
    ErrorInfo(error.message) {
    val throwable: CartError = error
}
