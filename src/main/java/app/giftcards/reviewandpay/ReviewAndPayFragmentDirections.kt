/*
 * Builds the navigation actions the review-and-pay screen takes to the thank-you, add-new-card and
 * saved-card screens, each pairing an action id with a bundle of its arguments.
 */
package app.giftcards.reviewandpay

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.app.R
import com.app.core.models.AppSavedPaymentCard

/** The review-and-pay screen's navigation actions (navigation graph: reviewAndPayGiftCardFragment). */
class ReviewAndPayFragmentDirections private constructor() {
    /**
     * Each factory returns one of these, and the bundle keys must match the argument names the
     * destination reads.
     */
    private data class Directions(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    companion object {
        fun actionReviewAndPayToThankYouFragment(amount: Int, recipient: String): NavDirections =
            Directions(R.id.action_reviewAndPay_to_thankYouFragment, bundleOf("amount" to amount, "recipient" to recipient))

        fun actionReviewAndPayToAddNewCardFragment(amount: Int, recipient: String, userPhoneNumber: String, userEmail: String): NavDirections =
            Directions(
                R.id.action_reviewAndPay_to_addNewCardFragment,
                bundleOf("amount" to amount, "recipient" to recipient, "userPhoneNumber" to userPhoneNumber, "userEmail" to userEmail)
            )

        /**
         * bundleOf accepts this array only if the card type is Parcelable or Serializable, and
         * throws IllegalArgumentException otherwise.
         */
        fun actionReviewAndPayToSelectSavedCardFragment(savedCards: Array<AppSavedPaymentCard>): NavDirections =
            Directions(R.id.action_reviewAndPay_to_selectSavedCardFragment, bundleOf("savedCards" to savedCards))
    }
}
