package com.app.features.checkout.epoxy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.mapping2.SubstitutionPreference
import app.pricing.VoucherOption
import com.app.features.checkout.R

/** The voucher entry row: opens the voucher sheet, or applies one of the customer's listed vouchers. */
@Composable
internal fun VoucherSection(vouchers: List<VoucherOption>, isLoading: Boolean, onAddVoucherClicked: () -> Unit, onApplyPromoCode: (String) -> Unit) {
    if (isLoading) {
        CircularProgressIndicator()
        return
    }
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.msg_enter_voucher_for_discount), Modifier.fillMaxWidth().clickable(onClick = onAddVoucherClicked))
        vouchers.forEach { voucher -> TextButton(onClick = { onApplyPromoCode(voucher.value) }) { Text(voucher.text) } }
    }
}

/** What the shop does with a missing item: one choice per preference, the current one checked. */
@Composable
internal fun SubstitutionSelectionContainer(currentSelection: SubstitutionPreference?, onSubstitutionSelect: (SubstitutionPreference) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.items_substitution))
        SubstitutionPreference.entries.forEach { preference ->
            Row(Modifier.fillMaxWidth().clickable { onSubstitutionSelect(preference) }) {
                RadioButton(selected = preference == currentSelection, onClick = { onSubstitutionSelect(preference) })
                Text(preference.name)
            }
        }
    }
}

/** The reusable (green) box option: a switch that reports the new value. */
@Composable
internal fun GreenBoxSection(enabled: Boolean, onToggle: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.checkout_reusable_box), Modifier.weight(1f))
        Switch(checked = enabled, onCheckedChange = onToggle)
    }
}
