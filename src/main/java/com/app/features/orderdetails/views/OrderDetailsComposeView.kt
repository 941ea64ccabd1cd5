/*
 * Draws an order's date and product count and, when the order is editable, buttons to add items or
 * edit the cart.
 */
package com.app.features.orderdetails.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orders.OrderDetailsUi
import com.app.features.orders.R

@Composable
fun OrderDetailsComposeView(order: OrderDetailsUi, onAddItemToOrderClick: () -> Unit, onEditMyCartClick: () -> Unit) {
    // Date and editability come only from the first summary, so summaries must not be empty:
    // first() throws on an empty list.
    val details = order.summaries.first()
    Column(Modifier.padding(horizontal = 25.dp, vertical = 20.dp)) {
        Text(details.orderDateFormatted)
        // totalItems is converted to text before it fills n_products.
        Text(stringResource(R.string.n_products, order.totalItems.toString()))
        if (details.isEditable) {
            TextButton(onClick = onAddItemToOrderClick) { Text(stringResource(R.string.lets_add_item)) }
            TextButton(onClick = onEditMyCartClick) { Text(stringResource(R.string.edit_your_cart_here)) }
        }
    }
}
