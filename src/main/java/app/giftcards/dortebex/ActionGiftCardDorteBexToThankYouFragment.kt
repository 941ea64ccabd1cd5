/*
 * Describes the navigation action from the gift-card payment screen to the thank-you screen. Each
 * read of arguments builds a new Bundle that holds the amount and recipient under the keys
 * "amount" and "recipient".
 */
package app.giftcards.dortebex

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.features.account.R

public data class ActionGiftCardDorteBexToThankYouFragment(
    public val amount: Int,
    public val recipient: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_giftCard_pay_with_new_card_to_thank_you_fragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("amount", this.amount)
            result.putString("recipient", this.recipient)
            return result
        }
}
