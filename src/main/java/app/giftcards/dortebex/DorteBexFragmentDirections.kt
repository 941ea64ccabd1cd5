package app.giftcards.dortebex

import androidx.navigation.NavDirections

/** The gift-card new-card screen's navigation actions (navigation graph: giftCardDorteBexFragment). */
class DorteBexFragmentDirections private constructor() {
    companion object {
        fun actionGiftCardDorteBexToThankYouFragment(amount: Int, recipient: String): NavDirections =
            ActionGiftCardDorteBexToThankYouFragment(amount, recipient)
    }
}
