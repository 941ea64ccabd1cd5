/*
 * Draws a full-width column, padded 24dp with 12dp gaps, that holds a title and two full-width
 * buttons. The filled button calls onContinueShopping and the outlined one calls onViewOrders. The
 * composable keeps no state of its own, and it ignores whatever the callbacks return.
 */
package app.cancelorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.R

/**
 * The cancel-order-changes sheet: [onContinueShopping] discards the order's changes, [onViewOrders]
 * closes the sheet and keeps them.
 */
@Composable
fun CancelOrderChangesContent(onContinueShopping: () -> Any?, onViewOrders: () -> Any?, modifier: Modifier?) {
    // A null modifier falls back to the plain Modifier, so the caller's modifier, when given,
    // comes before the width and padding in the chain.
    Column(
        (modifier ?: Modifier).fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.cancel_order_changes_title))
        Button(onClick = { onContinueShopping() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.cancel_order_changes_confirm))
        }
        OutlinedButton(onClick = { onViewOrders() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.cancel_order_changes_keep))
        }
    }
}
