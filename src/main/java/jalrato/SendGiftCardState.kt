/*
 * Holds the send-gift-card screen's state as an immutable data class, so each change makes a copy
 * with new values. EMPTY is the starting point: nothing is selected, the recipient is empty, the
 * custom input is hidden and every flag is off.
 */
package jalrato

import amounts.AmountOption
import amounts.CustomAmount
import amounts.SelectedAmountItem
import app.cart4.ViewState
import app.util.AppUtils
import app.collections.view.ListMarker
import com.app.R

data class SendGiftCardState(
  val availableAmounts: ListMarker<AmountOption>,
  val selectedItem: SelectedAmountItem?,
  val recipientPhoneNumber: String,
  val recipientNotRegistered: Boolean?,
  val showCustomAmountInput: Boolean,
  val enteredCustomAmount: CustomAmount?,
  val proceedBtnLoading: Boolean,
  val isPhoneNumberError: Boolean,
  val isPhoneNumberValid: Boolean,
) : ViewState {
  companion object {
    /**
     * The preset amounts are 250, 500 and 1000, each paired with its own drawable.
     */
    val EMPTY: SendGiftCardState = SendGiftCardState(
      availableAmounts = AppUtils.listOf(
        AmountOption(250, R.drawable.ic_2_5x), AmountOption(500, R.drawable.ic_5),
        AmountOption(1000, R.drawable.ic_10)
      ),
      selectedItem = null, recipientPhoneNumber = "", recipientNotRegistered = null,
      showCustomAmountInput = false, enteredCustomAmount = null, proceedBtnLoading = false,
      isPhoneNumberError = false, isPhoneNumberValid = false
    )
  }
}
