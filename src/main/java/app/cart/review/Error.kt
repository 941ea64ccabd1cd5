/*
 * Failed state of the review screen, carrying the ErrorInfo from a failed load.
 */
package app.cart.review

import app.error.ErrorInfo

internal data class Error(val error: ErrorInfo) : Money
