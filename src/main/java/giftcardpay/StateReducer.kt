package giftcardpay

import app.cart4.ViewState
import app.giftcards.reviewandpay.CartSummary

/** A state update of the review-and-pay view model; kind 3 (the start of a load) shows the loading screen. */
class StateReducer(val kind: Int) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState = when (kind) {
        3 -> CartSummary
        else -> state
    }
}
