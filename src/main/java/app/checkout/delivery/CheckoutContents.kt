package app.checkout.delivery

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.util.AppUiHelpers
import com.app.features.checkout.R

/** The checkout summary's savings line: the amount saved, in the app's currency. */
@Composable
fun CartPriceContent(amount: Double) {
    Text(stringResource(R.string.core_currency, AppUiHelpers.formatDecimal(amount)))
}

/** The applied voucher row: its description and a delete action, or a spinner while the voucher changes. */
@Composable
fun VoucherAppliedContent(voucherDescription: String, onDeleteVoucherClicked: () -> Unit, isLoading: Boolean) {
    if (isLoading) {
        CircularProgressIndicator()
        return
    }
    Row(Modifier.fillMaxWidth()) {
        Text(voucherDescription, Modifier.weight(1f))
        TextButton(onClick = onDeleteVoucherClicked) { Text(stringResource(R.string.checkout_remove_voucher)) }
    }
}
