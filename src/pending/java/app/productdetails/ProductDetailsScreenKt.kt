/*
 * Builds the product details screen as a Material 3 Scaffold whose top bar and body both draw from
 * the same state.productDetails value, with every user action forwarded unchanged to the caller's
 * callbacks. Its only local state is a remembered showDealsItem flag, passed as a mutable holder
 * into ProductScreenBody. When the body sets that flag to true, the LaunchedEffect reports it
 * through onDealsVisible.
 */
package app.productdetails

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.product.merge.ProductDetailsActions
import productcallbacks.FlashSaleTimeUpListener
import productstate.ProductDetailsState

/**
 * The flag is kept with remember, so it lasts across recompositions but is reset to false when the
 * screen leaves composition.
 */
@Composable
fun ProductDetailsScreen(
    state: ProductDetailsState,
    onFlashSaleTimeUp: FlashSaleTimeUpListener,
    onProductClick: (ProductDetailsActions) -> Unit,
    onBrandClickListener: (String, String, ProductDetailsActions) -> Unit,
    onCompareTickClick: () -> Unit,
    onViewAllComparedClick: () -> Unit,
    onFavouriteClick: (ProductDetailsActions) -> Unit,
    onQuantityIncreaseClick: (ProductDetailsActions) -> Unit,
    onQuantityDecreaseClick: (ProductDetailsActions) -> Unit,
    onManualInput: (String, ProductDetailsActions) -> Unit,
    onReturnPolicyClick: () -> Unit,
    onViewAllDealsClick: () -> Unit,
    onDealsVisible: () -> Unit,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    onProductImageClick: (ProductImageData) -> Unit,
    modifier: Modifier = Modifier,

    ) {
    // State to track if deals are visible
    val showDealsItem = remember { mutableStateOf(false) }

    // Trigger callback when deals become visible
    LaunchedEffect(showDealsItem.value, onDealsVisible) {
        // The effect is keyed on both the flag and the callback, so it restarts when the flag
        // flips false to true, or when a new onDealsVisible lambda arrives while the flag is still
        // true. Either restart calls onDealsVisible again.
        if (showDealsItem.value) {
            onDealsVisible()
        }
    }

    // Extract product data
    val product = state.productDetails

    // onFavouriteClick goes to both the top bar and the body, so a favourite tap in either one
    // reaches the same handler.
    Scaffold(modifier = modifier,
        topBar = {
            TopBarContent(
                product = product,
                onBackClick = onBackClick,
                onFavouriteClick = onFavouriteClick,
                onShareClick = onShareClick
            )
        }, content = {
            ProductScreenBody(
                it = it,
                state = state,
                showDealsItem = showDealsItem,
                product = product,
                onCompareTickClick = onCompareTickClick,
                onViewAllComparedClick = onViewAllComparedClick,
                onReturnPolicyClick = onReturnPolicyClick,
                onViewAllDealsClick = onViewAllDealsClick,
                onProductImageClick = onProductImageClick,
                onProductClick = onProductClick,
                onFavouriteClick = onFavouriteClick,
                onQuantityIncreaseClick = onQuantityIncreaseClick,
                onQuantityDecreaseClick = onQuantityDecreaseClick,
                onManualInput = onManualInput,
                onBrandClickListener = onBrandClickListener,
                onFlashSaleTimeUp = onFlashSaleTimeUp
            )
        })
}
