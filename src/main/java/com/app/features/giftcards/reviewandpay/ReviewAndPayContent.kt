/*
 * Draws the gift card review-and-pay screen from a StateScope and reports every choice through
 * onEvent. CartSummary shows a spinner, and ErrorState shows the message with a Retry button.
 * CheckoutState2 shows the amount, the reference, the wallet and card options, an add-card link
 * and Pay. When CheckoutState2 has hasError set, the payment error content is drawn over the
 * bottom of the screen, and its try-again sends DismissError.
 */
package com.app.features.giftcards.reviewandpay

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.giftcards.reviewandpay.AddNewCard
import app.giftcards.reviewandpay.CartSummary
import app.giftcards.reviewandpay.CheckoutState2
import app.giftcards.reviewandpay.DismissError
import app.giftcards.reviewandpay.ErrorState
import app.giftcards.reviewandpay.PayClicked
import app.giftcards.reviewandpay.ReviewAndPayEvent
import app.giftcards.reviewandpay.Retry
import app.giftcards.reviewandpay.SelectCard
import app.giftcards.reviewandpay.SelectWallet
import app.giftcards.reviewandpay.ShowSavedCards
import app.giftcards.reviewandpay.StateScope
import com.app.R
import com.app.features.giftcards.paymenterror.PaymentErrorContent
import paymentmethods.PaymentMethod2

/**
 * The review-and-pay screen: the gift card's amount and recipient, the wallet or a card to pay
 * with, and Pay. A declined payment shows the payment error sheet over it.
 */
@Composable
internal fun ActionStateContent(stateScope: StateScope, onEvent: (ReviewAndPayEvent) -> Unit, modifier: Modifier) {
    // The Box lets the error surface overlay the form, aligned to the bottom.
    Box(modifier) {
        when (stateScope) {
            // CartSummary is matched by identity, so it shows only a centered spinner.
            CartSummary -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            is ErrorState -> Column(Modifier.padding(25.dp, 20.dp)) {
                Text(stateScope.error.message.orEmpty())
                // Retry is the only action offered in the error state.
                Button({ onEvent(Retry) }) { Text(stringResource(R.string.try_again)) }
            }
            is CheckoutState2 -> {
                Column(Modifier.padding(25.dp, 20.dp)) {
                    Text(stringResource(R.string.gift_card))
                    // The amount goes into currency_and_amount as its argument.
                    Text(stringResource(R.string.currency_and_amount, stateScope.amount))
                    Text(stateScope.reference)
                    // The whole row takes the tap. The RadioButton's click handler is null, so a
                    // tap anywhere sends SelectWallet.
                    Row(Modifier.fillMaxWidth().clickable { onEvent(SelectWallet) }, verticalAlignment = Alignment.CenterVertically) {
                        // Marked when paymentMethod is WALLET; no event comes from the button
                        // itself.
                        RadioButton(stateScope.paymentMethod == PaymentMethod2.WALLET, null)
                        Text(stringResource(R.string.pay_with_wallet, stateScope.walletBalance))
                    }
                    // With no saved cards, both the card row and the saved card link are left out.
                    if (stateScope.savedCards.isNotEmpty()) {
                        Row(Modifier.fillMaxWidth().clickable { onEvent(SelectCard) }, verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(stateScope.paymentMethod == PaymentMethod2.CARD, null)
                            // Shows the selected card's number, or the first saved card's number
                            // when none is selected; the list is known to be non-empty here.
                            Text(stateScope.selectedCard?.cardNumber ?: stateScope.savedCards.first().cardNumber)
                        }
                        // Sends ShowSavedCards, separately from SelectCard on the row above.
                        Text(stringResource(R.string.select_saved_card_title), Modifier.clickable { onEvent(ShowSavedCards) }.padding(12.dp))
                    }
                    // The add-card link is shown whether or not any saved cards exist.
                    Text(stringResource(R.string.add_new_card), Modifier.clickable { onEvent(AddNewCard) }.padding(12.dp))
                    // While isLoading is true, a spinner replaces Pay, so no second PayClicked can
                    // be sent.
                    if (stateScope.isLoading) CircularProgressIndicator()
                    else Button({ onEvent(PayClicked) }, Modifier.fillMaxWidth(), enabled = stateScope.paymentMethod != null) {
                        Text(stringResource(R.string.pay_now))
                    }
                }
                // Drawn after the column inside the Box, so it sits on top of the form at the
                // bottom.
                if (stateScope.hasError) {
                    Surface(Modifier.align(Alignment.BottomCenter).fillMaxWidth(), tonalElevation = 8.dp) {
                        // A null modifier makes PaymentErrorContent use its default Modifier. Try
                        // again sends DismissError.
                        PaymentErrorContent(modifier = null, onTryAgainCTAClick = { onEvent(DismissError) })
                    }
                }
            }
        }
    }
}
