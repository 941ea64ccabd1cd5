/*
 * Draws an editable cart as a scrolling list of product rows. Each row shows the product's name,
 * its note if it has one, its quantity, and buttons to decrease, increase, comment on and delete
 * it. An optional confirm button sits below the list, and LoadingOrRetry fills the same space
 * while there is nothing to list. Neither composable keeps state: each tap passes the row's
 * product to the matching callback, and the rows change only when the caller recomposes with new
 * items or flags.
 */
package cartui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.ui.models.product.AppProduct

@Composable
fun CartItemsList(
    items: List<AppProduct.CartProduct>,
    btnLoading: Boolean,
    onIncrease: (AppProduct.CartProduct) -> Unit,
    onDecrease: (AppProduct.CartProduct) -> Unit,
    onComment: (AppProduct.CartProduct) -> Unit,
    onDelete: (AppProduct.CartProduct) -> Unit,
    onConfirm: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        // weight(1f) gives the list the height left over after the confirm button, so the button
        // stays at the bottom however many rows there are.
        LazyColumn(Modifier.weight(1f)) {
            // Keying rows by product id keeps each row's state with its product when items are
            // added, removed or reordered; two products with the same id would be a duplicate key,
            // which LazyColumn rejects.
            items(items, key = { it.id }) { item ->
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(item.name)
                    item.note?.let { Text(it) }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        TextButton(onClick = { onDecrease(item) }) { Text("-") }
                        Text(item.quantity.toString())
                        TextButton(onClick = { onIncrease(item) }) { Text("+") }
                        TextButton(onClick = { onComment(item) }) { Text("✎") }
                        TextButton(onClick = { onDelete(item) }) { Text("✕") }
                    }
                }
            }
        }
        // A null onConfirm leaves the button out entirely. While btnLoading is true the button is
        // disabled and shows a spinner instead of its label, so it can't be tapped again during
        // the pending action.
        if (onConfirm != null) Button(onClick = onConfirm, enabled = !btnLoading, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            if (btnLoading) CircularProgressIndicator() else Text(stringResource(android.R.string.ok))
        }
    }
}

@Composable
fun LoadingOrRetry(error: Boolean, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // With error true, a button runs onRetry and is labelled with the platform's OK string;
        // otherwise a centred spinner shows that loading is still going on.
        if (error) Button(onClick = onRetry) { Text(stringResource(android.R.string.ok)) } else CircularProgressIndicator()
    }
}
