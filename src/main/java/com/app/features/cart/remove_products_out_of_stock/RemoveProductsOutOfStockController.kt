/*
 * Epoxy controller that turns each OutOfStockProductsState into rows: empty for UnInitialized and
 * LoadingData, an error view with the refresh callback on failure, and otherwise a header, an item
 * count, one row per product and a bottom bar. The sheet assigns state on every emission, which
 * schedules a rebuild; the four callbacks are only passed on to models or showError, never called
 * here.
 */
package com.app.features.cart.remove_products_out_of_stock

import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.ProductCartMerger
import com.app.features.cart.remove_products_out_of_stock.views.OutOfStockBottomView_
import com.app.features.cart.remove_products_out_of_stock.views.OutOfStockProductItem_
import com.app.features.cart.remove_products_out_of_stock.views.RemoveProductsOutOfStockDescriptionEpoxyModel_
import com.app.features.cart.remove_products_out_of_stock.views.RemoveProductsOutOfStockHeaderEpoxyModel_
import com.app.ui.models.product.AppProduct

class RemoveProductsOutOfStockController(
    onRefreshClicked: () -> Unit,
    private val onDeleteProductsClicked: () -> Unit,
    private val onContinueShoppingClicked: () -> Unit,
    private val onExitClicked: () -> Unit
) : BaseEpoxyController(onRefreshClicked) {

    /**
     * Every assignment, even of an equal state, triggers requestModelBuild, so the sheet's
     * observer alone drives rendering.
     */
    var state: OutOfStockProductsState = OutOfStockProductsState.UnInitialized
        set(value) {
            field = value
            requestModelBuild()
        }

    companion object {
        /**
         * Fixed model ids for the single header, description and bottom rows; Epoxy diffs rebuilds
         * by id, so these must not clash with product ids.
         */
        const val REMOVE_OUT_OF_STOCK_PRODUCTS_HEADER = "OUT_OF_STOCK_PRODUCTS_HEADER"
        const val REMOVE_OUT_OF_STOCK_PRODUCTS_DESCRIPTION = "OUT_OF_STOCK_PRODUCTS_DESCRIPTION"
        const val OUT_OF_STOCK_PRODUCTS_BOTTOM_VIEW = "OUT_OF_STOCK_PRODUCTS_BOTTOM_VIEW"
    }

    override fun buildModels() {
        when (val state = this.state) {
            // Nothing is shown until the products are loaded
            OutOfStockProductsState.UnInitialized -> {}
            OutOfStockProductsState.LoadingData -> {}
            is OutOfStockProductsState.LoadingDataFailed -> showError(null, onRefreshClicked)
            is OutOfStockProductsState.LoadingDataSuccess -> {
                // Both loaded states render the same way; the count and rows come from the list
                // returned by getNoNEmptyCartProductsList, not from state.products directly.
                showContent(ProductCartMerger.getNoNEmptyCartProductsList(state.products))
            }
            is OutOfStockProductsState.DeleteProducts -> {
                showContent(ProductCartMerger.getNoNEmptyCartProductsList(state.products))
            }
        }
    }

    private fun showContent(products: List<AppProduct.CartProduct>) {
        RemoveProductsOutOfStockHeaderEpoxyModel_().apply {
            id(REMOVE_OUT_OF_STOCK_PRODUCTS_HEADER)
            // Qualified to pass the controller's callback rather than anything the model declares
            // under the same name.
            onExitClicked(this@RemoveProductsOutOfStockController.onExitClicked)
        }.also { add(it) }

        RemoveProductsOutOfStockDescriptionEpoxyModel_().apply {
            id(REMOVE_OUT_OF_STOCK_PRODUCTS_DESCRIPTION)
            itemsCount(products.size)
        }.also { add(it) }

        for (product in products) {
            OutOfStockProductItem_().apply {
                // Rows are keyed by product.id so Epoxy can keep them across rebuilds, and appear
                // in list order between the description and the bottom bar.
                id(product.id)
                product(product)
            }.also { add(it) }
        }

        OutOfStockBottomView_().apply {
            id(OUT_OF_STOCK_PRODUCTS_BOTTOM_VIEW)
            onDeleteProductsCLicked(this@RemoveProductsOutOfStockController.onDeleteProductsClicked)
            onContinueShoppingCLicked(this@RemoveProductsOutOfStockController.onContinueShoppingClicked)
        }
            .also { add(it) }

    }
}
