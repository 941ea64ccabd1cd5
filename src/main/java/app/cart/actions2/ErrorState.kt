/*
 * Cart-edit state carrying an error, which EditCartLambda writes for its error cases.
 */
package app.cart.actions2

import app.error.ErrorInfo

data class ErrorState(
    val error: ErrorInfo
) : EditCartState {
    override fun toString(): String = "Error(error=$error)"
}
