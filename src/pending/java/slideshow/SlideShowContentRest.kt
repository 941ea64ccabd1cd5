/*
 * Renders a product details state's products as a titled product list, passing the item,
 * favourite, add, remove, confirm and dismiss callbacks through to the list's click handlers. The
 * public constructor stores the state and a shown flag in untyped fields, which Content casts back
 * before use. Content sets the shown flag to true each time it runs, then shows the list only when
 * the state holds at least one product.
 */
package slideshow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.work.C_2
import com.app.R
import com.app.core.models.QuantityValidationResult
import com.app.ui.models.product.AppProduct
import app.ui.components.CommonComposables
import details.ProductDetailsState
import net.sydalor.BaseCustomer
import theme.LocalColors

/**
 * SlideShowContent's kind 1 (a ProductDetailsState's recommendations as a lazy list item), which
 * waits until ProductDetailsState and its callers compile. Moving it back = the constructor into
 * SlideShowContent and the branch into Content's else. The primary constructor repeats
 * SlideShowContent's, so the constructor and the branch read the same names here as there.
 */
private class SlideShowContentRest private constructor(
    private val kind: Int,
    private val source: Any,
    private val stateHolder: Any,
    private val onItemSelected: (AppProduct) -> Unit,
    private val onFavouriteClick: (AppProduct) -> Unit,
    private val onAddClick: (AppProduct) -> Unit,
    private val onRemoveClick: (AppProduct) -> Unit,
    private val onConfirm: (AppProduct, QuantityValidationResult) -> Unit,
    private val onDismiss: (() -> Unit)?,
) {

    /**
     * Passes its arguments to the private constructor in order: the state goes into source and the
     * flag into stateHolder, so swapping them would make Content's casts fail.
     */
    constructor(
        state: ProductDetailsState,
        shownState: MutableState<Boolean>,
        onItemSelected: (AppProduct) -> Unit,
        onFavouriteClick: (AppProduct) -> Unit,
        onAddClick: (AppProduct) -> Unit,
        onRemoveClick: (AppProduct) -> Unit,
        onConfirm: (AppProduct, QuantityValidationResult) -> Unit,
        onDismiss: () -> Unit,
    ) : this(1, state, shownState, onItemSelected, onFavouriteClick, onAddClick, onRemoveClick, onConfirm, onDismiss)


    @Composable
    fun Content(p1: Any) {
        // The only branch is else, so every kind takes this path.
        when (kind) {
            else -> {
                (stateHolder as MutableState<Boolean>).value = true
                val state = source as ProductDetailsState
                // ifEmpty turns an empty list into null, so zero products draw nothing, although
                // the shown flag has already been set to true above.
                val products = state.products.ifEmpty { null }
                if (products != null) {
                    // The callbacks pair up by position, not by name: onAddClick goes to
                    // onCardClicked, onRemoveClick to onPrimaryButtonClick, onConfirm to
                    // onDetailsClick and onDismiss to onViewClick.
                    CommonComposables.ProductList(
                        config = ProductsSlideShowConfiguration(
                            title = C_2.E(
                                BaseCustomer.parse(
                                    stringResource(R.string.for_your_cart)
                                )
                            ),
                            titleColor = Color.Black,
                            backgroundColor = LocalColors.current.backgrounds.lemonchiffon,
                            products = products,
                            isLoading = state.isLoading,
                        ),
                        onRowClick = onItemSelected,
                        onFavClick = onFavouriteClick,
                        onCardClicked = onAddClick,
                        onPrimaryButtonClick = onRemoveClick,
                        onDetailsClick = onConfirm,
                        onViewClick = onDismiss,
                    )
                }
            }
        }
    }
}
