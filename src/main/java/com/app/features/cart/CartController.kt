/*
 * Turns a CartState into Epoxy list models for the cart screen. Setting state, directly or through
 * setData, requests a rebuild, and buildModels picks the content from the state: nothing before
 * initialization, a loading row, the cart content, or an error with a refresh action. Cart content
 * splits products into a groceries group and an electronics group, each with a collapsible header
 * whose expanded flag is read from a mutable field at build time; the expand listeners report taps
 * to the host. Every per-product click and quantity change is forwarded to the lambdas and
 * callbacks passed to the constructor.
 */
package com.app.features.cart

import app.dispatch.ProductCallback
import app.dispatch.StockCallbacks
import cartviews.LabelType
import app.cart.listeners.QuantityCallback
import catalog.ProductSection
import com.app.core.epoxy.BaseEpoxyController
import com.app.features.cart.util.horizontalDivider
import com.app.features.cart.views.cartBottomView
import com.app.features.cart.views.cartLoadingItem
import com.app.features.cart.views.cartProductItem
import com.app.features.cart.views.cartSectionHeader as cartSectionHeaderEpoxyModel
import com.app.features.cart.views.emptyCartItem
import com.app.ui.models.product.AppProduct
import com.app.ui.models.product.AppProduct.CartProduct
import app.collections.view.ListMarker

class CartController(
    onRefreshClicked: () -> Unit,
    private val groceriesExpandListener: (Boolean) -> Unit,
    private val electronicsExpandListener: (Boolean) -> Unit,
    private val onBrowseProductsClicked: () -> Unit,
    private val onProceedToCheckoutClicked: () -> Unit,
    private val onProductRemove: (CartProduct) -> Unit,
    private val onProductIncrement: (CartProduct, Float) -> Unit,
    private val onProductDecrement: (CartProduct, Float) -> Unit,
    private val onItemClicked: (CartProduct) -> Unit,
    private val onAddCommentClicked: (CartProduct) -> Unit,
    private val manualInputCallback: QuantityCallback,
    private val limitedQtyThreshold: Int,
    private val limitedQtyText: String,
    private val callback: ProductCallback,
    private val stockCallBacks: StockCallbacks,
    private val electronicsDeliveryDays: Int,
) : BaseEpoxyController(onRefreshClicked) {

    /**
     * Every assignment requests a new model build, even if the same state is set again; this is
     * how the list refreshes.
     */
    var state: CartState = CartState.UnInitialized
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * These flags are read only inside buildModels, so changing either one shows nothing until
     * another build is requested, for example by setting state again.
     */
    var expandGroceriesSection = true
    var expandElectronicsSection = true

    fun setData(state: CartState) {
        this.state = state
    }

    /**
     * showContent also uses this for an empty product list, and in that case no subtotal bottom
     * view is built.
     */
    public override fun buildEmptyEpoxyModel() {
        emptyCartItem {
            id("Empty_Cart")
            onBrowseProductClicked(this@CartController.onBrowseProductsClicked)
        }
    }

    override fun buildModels() {
        when (val state = this.state) {
            // Before the first state arrives, the list is left with no models.
            CartState.UnInitialized -> {}
            is CartState.LoadingData ->
                cartLoadingItem {
                    id("LOADING")
                }
            is CartState.LoadingDataSuccess -> showContent(
                state.data.items,
                state.data.subTotalIncludingTax,
                state.showLoading,
                state.previouslyBoughtItem
            )
            is CartState.CheckingCheckoutStatus -> {
                // Shows the same content as a loaded cart, but forces the bottom view's loading
                // flag to true while the checkout status is being checked.
                showContent(
                    state.data.items,
                    state.data.subTotalIncludingTax,
                    true,
                    state.previouslyBoughtItem
                )
            }
            is CartState.LoadingDataFailed -> showError(state.error, onRefreshClicked)
        }
    }

    private fun showContent(
        products: List<CartProduct>,
        subTotal: Double,
        showLoading: Boolean,
        previouslyBoughtItems: ListMarker<AppProduct>,
    ) {
        if (products.isEmpty()) {
            // An empty cart returns early, so headers, dividers and the bottom subtotal view are
            // all skipped.
            return buildEmptyEpoxyModel()
        }
        // partition keeps list order and puts NON_ELECTRONICS products in first, the groceries
        // group, and every other section value in second, the electronics group. For example,
        // three grocery items and two electronics items give headers with counts 3 and 2.
        products.partition { it.productSection == ProductSection.NON_ELECTRONICS }.let {
            if (it.first.isNotEmpty()) {
                cartSectionHeaderEpoxyModel {
                    id(GROCERIES_HEADER)
                    labelType(LabelType.GROCERY)
                    expanded(this@CartController.expandGroceriesSection)
                    // The count is the full group size even when the group is collapsed and no
                    // product rows are built.
                    itemsCount(it.first.size)
                    expandListener(this@CartController.groceriesExpandListener)
                }
                if (expandGroceriesSection) {
                    it.first.forEach { product ->
                        cartProductItem {
                            // The cart item id becomes the Epoxy model id, so each product needs a
                            // distinct cartItemId across both groups.
                            id(product.cartItemId)
                            product(product)
                            eCartQty(product.cartQuantity)
                            leftInStock(product.leftInStock)
                            eStockStatus(product.stockStatus)
                            note(product.note)
                            // isLimited decides from the threshold passed to the controller, and
                            // every limited product shows the same text.
                            showLimitedQty(product.isLimited(this@CartController.limitedQtyThreshold))
                            limitedQtyText(this@CartController.limitedQtyText)
                            onRemoveClicked(this@CartController.onProductRemove)
                            onIncrementClicked(this@CartController.onProductIncrement)
                            onDecrementClicked(this@CartController.onProductDecrement)
                            onItemClicked(this@CartController.onItemClicked)
                            addCommentClicked(this@CartController.onAddCommentClicked)
                            manualInputCallback(this@CartController.manualInputCallback)
                        }
                    }
                }
            }

            if (it.second.isNotEmpty()) {
                // The divider is built only when electronics exist, and it appears even when there
                // is no grocery group above it.
                horizontalDivider {
                    id(ELECTRONICS_DIVIDER)
                }

                cartSectionHeaderEpoxyModel {
                    id(ELECTRONICS_HEADER)
                    labelType(LabelType.ELECTRONICS)
                    // Only the electronics header receives a delivery-day count.
                    deliveryDays(this@CartController.electronicsDeliveryDays)
                    expanded(this@CartController.expandElectronicsSection)
                    itemsCount(it.second.size)
                    expandListener(this@CartController.electronicsExpandListener)
                }
                if (expandElectronicsSection) {
                    it.second.forEach { product ->
                        cartProductItem {
                            id(product.cartItemId)
                            product(product)
                            eCartQty(product.cartQuantity)
                            leftInStock(product.leftInStock)
                            eStockStatus(product.stockStatus)
                            note(product.note)
                            showLimitedQty(product.isLimited(this@CartController.limitedQtyThreshold))
                            limitedQtyText(this@CartController.limitedQtyText)
                            onRemoveClicked(this@CartController.onProductRemove)
                            onIncrementClicked(this@CartController.onProductIncrement)
                            onDecrementClicked(this@CartController.onProductDecrement)
                            onItemClicked(this@CartController.onItemClicked)
                            addCommentClicked(this@CartController.onAddCommentClicked)
                            manualInputCallback(this@CartController.manualInputCallback)
                        }
                    }
                }
            }
        }

        // The bottom view is built for every non-empty cart, whatever the expanded flags, and
        // carries the subtotal including tax and the loading flag.
        cartBottomView {
            id(CART_BOTTOM_VIEW)
            subTotal(subTotal)
            loading(showLoading)
            onProceedToCheckoutCLicked(this@CartController.onProceedToCheckoutClicked)
        }
    }

    companion object {
        /**
         * Fixed ids for models that appear at most once, so Epoxy can match them across rebuilds.
         */
        const val CART_BOTTOM_VIEW = "CART_BOTTOM_VIEW"
        const val GROCERIES_HEADER = "GROCERIES_HEADER"
        const val ELECTRONICS_HEADER = "ELECTRONICS_HEADER"
        const val ELECTRONICS_DIVIDER = "ELECTRONICS_DIVIDER"
        const val PREVIOUSLY_BOUGHT_DIVIDER_TOP = "PREVIOUSLY_BOUGHT_DIVIDER_TOP"
        const val PREVIOUSLY_BOUGHT_CAROUSEL = "PREVIOUSLY_BOUGHT_CAROUSEL"
        const val PREVIOUSLY_BOUGHT_DIVIDER_BOTTOM = "PREVIOUSLY_BOUGHT_DIVIDER_BOTTOM"
    }
}
