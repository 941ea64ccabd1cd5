/*
 * Renders the send-gift-card screen from SendGiftCardState and turns the view model's one-off
 * effects into navigation, error snackbars or a share sheet. The MviFragment base calls
 * renderContent with each state and handleEffect with each effect, while user input goes back to
 * SendGiftCardViewModel through setEvent. A custom-amount bottom sheet is layered over the main
 * screen while the state asks for it.
 */
package com.app.features.giftcards.send

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.actions.MviFragment
import app.cart4.BaseViewModel
import app.cart4.ViewEffect as EmptyAction
import app.cart4.ViewState
import app.di.ProductSearchService
import app.theme2.ThemeHolder
import app.theme2.colors
import app.theme2.generalLight
import app.ui.dialogs.DialogHelpers
import app.ui.membership.showErrorSnackbar
import com.app.R
import jalrato.GiftCardCommon
import jalrato.GiftCardEvent
import jalrato.NavigateToReviewAndPay
import jalrato.SendGiftCardState
import jalrato.SendGiftCardViewModel
import jalrato.ShareGiftCardLink
import jalrato.ShowAmountError
import jalrato.ShowPhoneNumberError
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendGiftCardFragment : MviFragment<ViewState, GiftCardEvent, EmptyAction>() {
    /**
     * Koin-provided view model, resolved lazily on first access and also returned from
     * getViewModel so the base class can wire up states and effects.
     */
    private val viewModel: SendGiftCardViewModel by viewModel()
    private val tracker: ProductSearchService by inject()

    @Composable
    override fun renderContent(state: ViewState) {
        // The cast throws ClassCastException if the view model ever emits a state of another type.
        composeContent(state as SendGiftCardState)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun handleEffect(effect: EmptyAction) {
        // Only GiftCardCommon effects are expected here, and any other ViewEffect fails this cast.
        when (val giftCardEffect = effect as GiftCardCommon) {
            is NavigateToReviewAndPay -> {
                tracker.navigateToReviewAndPay(this, giftCardEffect.amount, giftCardEffect.recipient)
            }

            ShowPhoneNumberError -> {
                showErrorSnackbar(getString(R.string.please_enter_a_valid_phone_number))
            }

            ShowAmountError -> showErrorSnackbar(getString(R.string.must_be_at_least_20_egp))

            is ShareGiftCardLink -> {
                // Plain-text ACTION_SEND intent, wrapped in a chooser below so the user picks the
                // target app each time.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, "https://app.example/home")
                    setType("text/plain")
                }

                val shareIntent = Intent.createChooser(sendIntent, getString(2131952670))
                startActivity(shareIntent)
            }

        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun composeContent(state: SendGiftCardState) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // The sheet is shown only while showCustomAmountInput is true, so closing it depends
            // on the view model changing that flag after it receives OnCustomAmountDismissed.
            if (state.showCustomAmountInput)
                ModalBottomSheet(
                    onDismissRequest = { viewModel.setEvent(GiftCardEvent.OnCustomAmountDismissed) },
                    dragHandle = null,
                ) {
                    DialogHelpers.CustomAmountSheet(state, viewModel::setEvent)
                }
            DialogHelpers.SettingsScreen(
                uiState = state,
                onAction = viewModel::setEvent,
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        ThemeHolder.colorsLocal.current.colors.generalLight
                    )
            )
        }
    }
}
