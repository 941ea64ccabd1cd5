/*
 * A view state whose copy returns itself unless overridden; LoadingState is one.
 */
package app.cart.actions2

import app.cart4.ViewState

interface EditCartState : ViewState {
    fun copy(message: String? = null): EditCartState = this
}

object LoadingState : EditCartState
