/*
 * Draws the order confirmation screen from the given state and reports every tap through onEvent,
 * keeping no state of its own. A success state lists each placed order's number and grand total,
 * then the add-items, edit and close actions. The error state shows a message and an OK button
 * that asks for a reload. OrderModeSheetContent lists the same orders as choices, sends each
 * order's category kind, and has a cancel that sends Back.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orders.OrderConfirmationUiState
import app.ui.util.AppUiHelpers
import com.app.core.enums.OrderConfirmationMode
import com.app.core.models.AppOrderDetails
import com.app.features.orderconfirmation.compose.model.OrderConfirmationEvent
import com.app.features.orderconfirmation.compose.model.OrderConfirmationState
import com.app.features.orderconfirmation.compose.model.OrderKind
import com.app.features.orders.R
import com.dalderel.magentocore.CategorySection

/** The placed orders' numbers and totals and the actions on them; a retry on error. */
@Composable
fun OrderConfirmationScreen(
    state: OrderConfirmationUiState,
    mode: OrderConfirmationMode,
    onEvent: (OrderConfirmationEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Success and Error are matched from OrderConfirmationState, and any other state falls to
        // the empty branch.
        when (state) {
            is OrderConfirmationState.Success -> OrderActions(state.orderDetails, onEvent)
            OrderConfirmationState.Error -> {
                Text(stringResource(R.string.error_happened))
                // The OK button acts as the retry: it sends Reload and does not close the screen.
                Button(onClick = { onEvent(OrderConfirmationEvent.Reload) }) { Text(stringResource(android.R.string.ok)) }
            }
            // Nothing is drawn while the orders load.
            else -> {}
        }
    }
}

@Composable
private fun OrderActions(orders: List<AppOrderDetails>, onEvent: (OrderConfirmationEvent) -> Unit) {
    orders.forEach {
        Text(stringResource(R.string.order_number, it.orderNumber))
        // The label and the currency-formatted grand total are joined by a single space.
        Text(stringResource(R.string.order_total) + " " + stringResource(R.string.core_currency, AppUiHelpers.formatDecimal(it.orderTotal.grandTotal)))
    }
    // The two full-width actions and the close button come after all order rows, so they appear
    // once however many orders there are.
    Button(onClick = { onEvent(OrderConfirmationEvent.AddItems) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.lets_add_item)) }
    Button(onClick = { onEvent(OrderConfirmationEvent.Edit) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.edit_your_cart_here)) }
    TextButton(onClick = { onEvent(OrderConfirmationEvent.Close) }) { Text(stringResource(R.string.continue_btn1)) }
}

/** Picks which order an add-items or edit action is for. */
@Composable
fun OrderModeSheetContent(state: OrderConfirmationState.Success, onEvent: (OrderConfirmationEvent) -> Unit) {
    Column(Modifier.padding(16.dp)) {
        state.orderDetails.forEach { order ->
            val kind = if (order.orderType == CategorySection.Electronics) OrderKind.ELECTRONICS else OrderKind.OTHER
            // Orders in the Electronics section map to ELECTRONICS and every other section maps to
            // OTHER, so two non-electronics orders send the same kind.
            TextButton(onClick = { onEvent(OrderConfirmationEvent.ShowCategory(kind)) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.order_number, order.orderNumber))
            }
        }
        // Cancel sends Back and picks no order.
        TextButton(onClick = { onEvent(OrderConfirmationEvent.Back) }) { Text(stringResource(android.R.string.cancel)) }
    }
}
