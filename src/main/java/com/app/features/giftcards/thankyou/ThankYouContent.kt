/*
 * Draws the gift card thank-you screen as one padded column: a sentence built from the state's
 * amount and recipient, then a full-width Done button that passes ToolbarBehaviour to onAction.
 */
package com.app.features.giftcards.thankyou

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.giftcards.models.GiftCardThankYouModel
import app.giftcards.models.ThankYouState
import app.giftcards.models.ToolbarBehaviour
import app.ui.compose5.ComposeHelpers
import com.app.R

/** The gift card thank-you screen: what was sent to whom, and Done (back to the gift cards section's start). */
@Composable
fun ComposeHelpers.screenContent(state: ThankYouState, onAction: (GiftCardThankYouModel) -> Unit, modifier: Modifier) {
    Column(modifier.padding(25.dp, 20.dp)) {
        // The amount is first formatted through currency_and_amount, and that text fills
        // gift_card_sent's first argument; the recipient fills the second.
        Text(stringResource(R.string.gift_card_sent, stringResource(R.string.currency_and_amount, state.amount), state.recipient))
        Button({ onAction(ToolbarBehaviour) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.done)) }
    }
}
