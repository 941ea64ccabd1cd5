package jalrato

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun recipientPhoneSubmitCoroutine(viewModel: SendGiftCardViewModel) {
  // A gift card cannot be sent to the user's own phone number.
  val currentPhoneNumber = viewModel.currentUserProfile.map { it?.phone }.first()
  // State is read after the suspension, and that snapshot is checked and goes to onRecipientValidated.
  val viewState = (viewModel.getState() as SendGiftCardState)
  val recipient = viewState.recipientPhoneNumber
  // The numbers must match exactly as strings.
  if (currentPhoneNumber == recipient) {
    viewModel.reduce { it.copy(isPhoneNumberError = true) }
    viewModel.send(CannotGiftToSelf)
    return
  }
  viewModel.observe(
    viewModel.balanceHolder.validatePhoneNumberExists(recipient),
    { result -> viewModel.onRecipientValidated(result, viewState) },
    viewModel::handleError,
    viewModel::handleLoading,
  )
}
