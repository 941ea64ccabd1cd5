/*
 * Picks what the cart edit screen shows for an EditCartState and turns the list's taps into
 * EditCartEvent values sent to onEvent. A SuccessState feeds its items to CartItemsList; any other
 * state shows LoadingOrRetry.
 */
package cartui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cart.actions2.EditCartState
import app.cart.actions2.ErrorState
import app.cart.actions2.OnAddCommentClickEvent
import app.cart.actions2.OnDeleteItemClickEvent
import app.cart.actions2.OnQuantityDecreaseEvent
import app.cart.actions2.OnQuantityIncreaseEvent
import app.cart.actions2.SuccessState
import cartedit.EditCartEvent
import cartedit.LoadCartEvent
import com.app.ui.models.product.AppProduct

@Composable
fun Content(state: EditCartState, onEvent: (EditCartEvent) -> Unit, modifier: Modifier = Modifier) {
    if (state is SuccessState) {
        CartItemsList(
            items = state.items.filterIsInstance<AppProduct.CartProduct>(),
            btnLoading = state.btnLoading,
            onIncrease = { onEvent(OnQuantityIncreaseEvent(it)) },
            onDecrease = { onEvent(OnQuantityDecreaseEvent(it)) },
            onComment = { onEvent(OnAddCommentClickEvent(it)) },
            onDelete = { onEvent(OnDeleteItemClickEvent(it)) },
            onConfirm = null,
            modifier = modifier,
        )
    } else {
        // Only an ErrorState shows the retry button, which sends LoadCartEvent to load the cart
        // again; every other non-success state shows the spinner.
        LoadingOrRetry(state is ErrorState, { onEvent(LoadCartEvent) }, modifier)
    }
}
