/*
 * Runs one of several actions on the out-of-stock bottom sheet, chosen by id, when invoked as a
 * no-argument function. Id 0 yields the products from the navigation arguments, 1 builds the
 * controller wired to ids 2 to 4, 2 zeroes every product's cart quantity and then may report
 * deletion, 3 posts a continue-shopping result and closes the sheet, and any other id only closes
 * it.
 */
package G5

import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavArgsLazy
import fragments.BottomSheetLambda
import lambdas.StaticLambda
import net.sydalor.BaseCustomer

class RemoveProductsOutOfStockLambda(
    @JvmField val sheet: RemoveProductsOutOfStockBottomSheet,
    @JvmField val id: Int
) : () -> Any {
    override fun invoke() = with(sheet) {
        when (id) {
           0 -> {
               productsSource.value
               // Reads arguments via NavArgsLazy, whose Bundle comes from BottomSheetLambda id 21,
               // then copies the array to a list.
               NavArgsLazy(RemoveProductsOutOfStockBottomSheetArgs::class, BottomSheetLambda(this, 21)).value
                   .productsList.toList()
           }
            1 -> RemoveProductsOutOfStockController(
                StaticLambda(9),
                RemoveProductsOutOfStockLambda(this, 2),
                RemoveProductsOutOfStockLambda(this, 3),
                RemoveProductsOutOfStockLambda(this, 4),
            )
            2 -> {
                with(viewModel.value) {
                    val state = container.q()
                    if (state is OutOfStockProductsState.LoadingDataSuccess) {
                        state.products.forEach {
                            addToCart(
                                product = it,
                                quantity = 0f
                            )
                        }
                        // The delete event fires only if every product in the state read after
                        // clearing has a cart quantity of 0.
                        val current = container.q()
                        // An empty product list passes the all check, so the delete event still
                        // fires.
                        if (current is OutOfStockProductsState.LoadingDataSuccess &&
                            current.products.all { it.cartQuantity == 0f }
                        ) {
                            this.handleEvent(OutOfStockProductsEvent.OnDeleteProductsClicked)
                        }
                    }
                }
            }
            3 -> {
                setFragmentResult("continue-shopping", BaseCustomer.newBundle())
                dismiss()
            }
            else -> dismiss()
        }
    }
}
