/*
 * Writes a result into the owner's stateHolder: kind 0 treats the value as a success state, and
 * any other kind treats it as ErrorInfo wrapped in an error state.
 */
package app.cart.review

import app.error.ErrorInfo
import app.cart.review.Error as ErrorState
import app.cart.review.Success as SuccessState

class CartStateUpdater(
    private val owner: ReviewAdditionalItemsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as SuccessState
                owner.stateHolder.value = state
            }

            else -> {
                val error = value as ErrorInfo
                owner.stateHolder.value = ErrorState(error)
            }
        }
    }
}
