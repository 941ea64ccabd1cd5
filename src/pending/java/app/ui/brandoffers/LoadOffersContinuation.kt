package app.ui.brandoffers

import E.A_2

/**
 * Suspending callable that forwards to A_2.i with owner and a fixed 0.
 */
class LoadOffersContinuation(private val owner: A_2) {
    suspend operator fun invoke() {
        A_2.i(owner, 0)
    }
}
