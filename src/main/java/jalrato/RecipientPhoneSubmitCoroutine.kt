package jalrato

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun recipientPhoneSubmitCoroutine(viewModel: SendGiftCardViewModel) {
  val phoneNumber = (viewModel.getState() as SendGiftCardState).recipientPhoneNumber
  // A gift card cannot be sent to the user's own phone number.
  val currentPhoneNumber = viewModel.currentUserProfile.map { it?.phone }.first()
  // The numbers must match exactly as strings.
  if (currentPhoneNumber == phoneNumber) {
    viewModel.reduce { it.copy(isPhoneNumberError = true) }
    viewModel.send(CannotGiftToSelf)
    return
  }
  // State is read again after the suspension, and that snapshot goes to onRecipientValidated.
  val viewState = (viewModel.getState() as SendGiftCardState)
  val recipient = viewState.recipientPhoneNumber
  viewModel.observe(
    viewModel.balanceHolder.validatePhoneNumberExists(recipient),
    { result -> viewModel.onRecipientValidated(result, viewState) },
    viewModel::handleError,
    viewModel::handleLoading,
  )
}
