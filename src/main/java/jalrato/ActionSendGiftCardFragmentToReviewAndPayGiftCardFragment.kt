/*
 * Describes the navigation from the send-gift-card screen to review-and-pay, and packs the amount
 * and recipient into a Bundle under fixed string keys.
 */
package jalrato

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.R

data class ActionSendGiftCardFragmentToReviewAndPayGiftCardFragment(val amount: Int, val recipient: String) : NavDirections {
  override val actionId: Int
    get() = R.id.action_sendGiftCardFragment_to_reviewAndPayGiftCardFragment

  /**
   * A new Bundle is built on every read of this property.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("amount", this.amount)
      result.putString("recipient", this.recipient)
      return result
    }
}
