/*
 * Lays out the loyalty points sheet from a LoyaltyPointsSheetState: a header with a cancel button,
 * a scrolling list of point options, and a save button. Taps only call back with the chosen
 * AppPoints. The selection is read back from state.selectedPoint, so the caller must update the
 * state for the radio mark to move.
 */
package loyaltycomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty2.LoyaltyPointsSheetState
import app.ui.util.AppUiHelpers
import com.app.core.models.AppPoints
import com.app.features.checkout.R

/**
 * The points sheet's content: one row per point rate (points and their money value), enabled when the customer's
 * points cover it; save shows once a rate is picked.
 */
@Composable
fun pointSelector(
    state: LoyaltyPointsSheetState,
    onCancel: () -> Unit,
    onSave: () -> Unit,
    onPointSelected: (AppPoints) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.checkout_loyality_redeem_points), Modifier.weight(1f))
            TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
        }
        // Weight with fill = false lets the list shrink to its content, yet it never pushes the
        // save button off the sheet.
        LazyColumn(Modifier.weight(1f, fill = false)) {
            items(state.points.toList()) { point ->
                val isSelected = state.selectedPoint == point
                // A row is clickable only when userPoints is at least the option's points. For
                // example, a customer with 150 points can pick a 100-point option but not a
                // 200-point one.
                Row(
                    Modifier.fillMaxWidth().clickable(enabled = state.userPoints >= point.points) { onPointSelected(point) }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With onClick = null the radio button only displays the state, so the whole
                    // row takes the tap.
                    RadioButton(selected = isSelected, onClick = null)
                    // The plural form is picked by the point count as an Int, while the shown
                    // number goes through formatThousands.
                    Text(
                        pluralStringResource(R.plurals.checkout_redeemable_points, point.points.toInt(), AppUiHelpers.formatThousands(point.points)),
                        Modifier.weight(1f).padding(horizontal = 8.dp)
                    )
                    Text(stringResource(R.string.core_currency, AppUiHelpers.formatDecimal(point.money)))
                }
                HorizontalDivider()
            }
        }
        if (state.selectedPoint != null) {
            Button(onClick = onSave, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text(stringResource(R.string.save)) }
        }
    }
}
