/*
 * Builds the Epoxy list for the out-of-stock dialog from an OutOfStockProductsState. A success
 * state draws a header, a description, one row per product and a bottom bar. A failed state draws
 * the shared error view with the refresh callback, and any other state draws nothing. Setting the
 * state or changing the reorder progress flag each requests a rebuild, so buildModels always reads
 * both current values. The Boolean in the pair tells whether all items are out of stock, and the
 * header, description and bottom view all receive it.
 */
package com.app.features.outofstockproducts

import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.AppOrderProduct
import com.app.features.outofstockproducts.views.OutOfStockBottomView_
import com.app.features.outofstockproducts.views.OutOfStockProductItem_
import com.app.features.outofstockproducts.views.RemoveProductsOutOfStockDescriptionEpoxyModel_
import com.app.features.outofstockproducts.views.RemoveProductsOutOfStockHeaderEpoxyModel_

class OutOfStockProductsController(
        onRefreshClicked: () -> Unit,
        private val onProceedToCartCLicked: () -> Unit,
        private val onExitClicked: () -> Unit
) : BaseEpoxyController(onRefreshClicked) {

    /**
     * The setter requests a rebuild on every assignment, even when the new state equals the old
     * one.
     */
    var state: OutOfStockProductsState = OutOfStockProductsState.UnInitialized
        set(value) {
            field = value
            requestModelBuild()
        }

    companion object {
        /**
         * Fixed ids keep each single view stable across rebuilds, so Epoxy matches it to the same
         * item rather than recreating it.
         */
        const val REMOVE_OUT_OF_STOCK_PRODUCTS_HEADER = "OUT_OF_STOCK_PRODUCTS_HEADER"
        const val REMOVE_OUT_OF_STOCK_PRODUCTS_DESCRIPTION = "OUT_OF_STOCK_PRODUCTS_DESCRIPTION"
        const val OUT_OF_STOCK_PRODUCTS_BOTTOM_VIEW = "OUT_OF_STOCK_PRODUCTS_BOTTOM_VIEW"
    }

    /**
     * Only the bottom view reads this, and only during a build, so assigning it directly does not
     * redraw anything until the next build; updateShowingReOrderProgressbar sets it and triggers
     * that build.
     */
    var showReOrderLoading = false


    private fun showContent(outOfStockPair: Pair<Boolean, List<AppOrderProduct>>) {

        add(
                RemoveProductsOutOfStockHeaderEpoxyModel_()
                        .id(REMOVE_OUT_OF_STOCK_PRODUCTS_HEADER)
                        .allItemsOutOfStock(outOfStockPair.first)
                        .onExitClicked(onExitClicked)
        )

        add(
                RemoveProductsOutOfStockDescriptionEpoxyModel_()
                        .id(REMOVE_OUT_OF_STOCK_PRODUCTS_DESCRIPTION)
                        .allItemsOutOfStock(outOfStockPair.first)
                        .itemsCount(outOfStockPair.second.size)
        )

        // Rows are keyed by sku, so skus must be distinct within one list for the ids to stay
        // unique.
        outOfStockPair.second.forEach { subscriptionProduct ->
            add(
                    OutOfStockProductItem_()
                            .id(subscriptionProduct.sku)
                            .product(subscriptionProduct)
            )
        }

        add(
                OutOfStockBottomView_()
                        .id(OUT_OF_STOCK_PRODUCTS_BOTTOM_VIEW)
                        .allItemsOutOfStock(outOfStockPair.first)
                        .loading(showReOrderLoading)
                        .onProceedToCartCLicked(onProceedToCartCLicked)
        )
    }

    override fun buildModels() {

        // The local copy lets the branches smart-cast the mutable property.
        when (val state = state) {
            is OutOfStockProductsState.LoadingDataSuccess -> {
                showContent(state.outOfStockPair)
            }
            is OutOfStockProductsState.LoadingDataFailed -> {
                showError(null, onRefreshClicked)
            }
            else -> {}
        }
    }

    fun updateShowingReOrderProgressbar(show: Boolean) {
        showReOrderLoading = show
        requestModelBuild()
    }
}
