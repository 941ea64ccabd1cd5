/*
 * Draws the send-gift-card form and the custom-amount sheet. Both read SendGiftCardState and
 * report choices as GiftCardEvents. The form keeps no state of its own, so the selected amount and
 * the phone text change on screen only after the state holder feeds a new state back. The sheet
 * keeps its own text until the button sends it.
 */
package app.ui.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import amounts.CustomAmount
import app.ui.brandoffers.ClickMapper
import com.app.R
import jalrato.GiftCardEvent
import jalrato.OnAmountSelected
import jalrato.OnCustomAmountEntered
import jalrato.OnSendClick
import jalrato.SendGiftCardState

/** The send-gift-card screen's content and its custom-amount sheet. */
object DialogHelpers {

    /**
     * The preset amounts (the selected one in bold), the recipient's phone number (through
     * ClickMapper kind 2, OnRecipientPhoneNumberChanged) with its error, and the send button, a
     * spinner while the recipient is checked.
     */
    @Composable
    fun SettingsScreen(uiState: SendGiftCardState, onAction: (GiftCardEvent) -> Unit, modifier: Modifier) {
        // Padding is 25dp horizontally and 20dp vertically, the same as the custom-amount sheet.
        Column(modifier.padding(25.dp, 20.dp)) {
            Text(stringResource(R.string.gift_card))
            Row(Modifier.fillMaxWidth()) {
                // An option is matched to selectedItem with equals, so an equal but distinct
                // object still shows in bold.
                uiState.availableAmounts.forEach { option ->
                    Text(
                        stringResource(R.string.currency_and_amount, option.amount),
                        Modifier.clickable { onAction(OnAmountSelected(option)) }.padding(12.dp),
                        fontWeight = if (option == uiState.selectedItem) FontWeight.Bold else null
                    )
                }
            }
            // This line is shown only when the state carries an entered custom amount; it does not
            // change which preset is bold.
            uiState.enteredCustomAmount?.let { Text(stringResource(R.string.currency_and_amount, it.amount)) }
            // The field shows recipientPhoneNumber. Each keystroke builds a new ClickMapper of
            // kind 2 and passes it the raw text. Any event it emits is cast to GiftCardEvent, and
            // the cast throws for any other type.
            OutlinedTextField(
                uiState.recipientPhoneNumber,
                { ClickMapper(2) { event -> onAction(event as GiftCardEvent) }(it) },
                Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.phone_number)) },
                isError = uiState.isPhoneNumberError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
            )
            // This message comes in addition to the field's own isError styling.
            if (uiState.isPhoneNumberError) Text(stringResource(R.string.please_enter_a_valid_phone_number))
            // While proceedBtnLoading is true the button is replaced by the spinner, so
            // OnSendClick cannot be sent again during the check.
            if (uiState.proceedBtnLoading) CircularProgressIndicator()
            else Button({ onAction(OnSendClick) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.continue_btn1)) }
        }
    }

    /** A typed-in amount, sent as OnCustomAmountEntered. */
    @Composable
    fun CustomAmountSheet(state: SendGiftCardState, onEvent: (GiftCardEvent) -> Unit) {
        // remember has no keys, so the text is read from the state only on first composition;
        // later state changes do not reset it.
        val text = remember { mutableStateOf(state.enteredCustomAmount?.amount?.toString().orEmpty()) }
        Column(Modifier.padding(25.dp, 20.dp)) {
            // Non-digits are stripped as the user types, so "1a2" becomes "12"; signs and
            // separators are dropped too.
            OutlinedTextField(
                text.value, { text.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            // toIntOrNull gives null for empty text or a value beyond Int range, such as
            // "99999999999"; then the tap sends nothing.
            Button({ text.value.toIntOrNull()?.let { onEvent(OnCustomAmountEntered(CustomAmount(it))) } }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.continue_btn1))
            }
        }
    }
}
