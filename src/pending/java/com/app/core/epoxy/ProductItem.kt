/*
 * Renders one product card in an Epoxy list through a view binding and turns taps on it into
 * ProductCallBacks calls. The full bind fills name, prices, discount, image and favorite state. It
 * then dispatches on the product type to adjust labels and the cart button, and applies quantity
 * enablement and click listeners last. The partial bind compares against the previously bound
 * model to animate or switch the cart button and refreshes only the changed pieces, falling back
 * to a full bind when its dirty flag ends up set. Quantity taps log through the Koin-injected
 * analytics service before calling the callbacks.
 */
package com.app.core.epoxy

import analytics.AnalyticsService
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.work.E_2
import coil.load
import com.airbnb.epoxy.EpoxyModel
import com.app.core.R
import com.app.core.databinding.ProductItemViewBinding
import com.app.core.enums.QuantityValidationResult
import com.app.ui.models.product.AppProduct
import com.app.ui.models.product.ProductType
import epoxy.ProductCallBacks
import epoxy.StockCallBacks
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shop.input.StockStatus

/**
 * Product item epoxy model
 */
abstract class ProductItem : ViewBindingEpoxyModelWithHolder<ProductItemViewBinding>(), KoinComponent {
    /**
     * Quantity currently in the cart. Zero selects the add-to-cart state in handleButtonCartView,
     * and validateQuantity treats an equal requested quantity as SAME_QUANTITY.
     */
    var eCartQty = 0f
    /**
     * Upper bound used by validateQuantity: for example, typing 5 with 3 left gives
     * OVER_STOCK_QUANTITY.
     */
    var leftInStock = 0f
    /**
     * Gates both the increase and add-to-cart buttons in setQtyOperationsState, and the increase
     * and next click handlers, so a false value also blocks growth at tap time.
     */
    var canAddMore = false
    /**
     * Besides hiding the favorite icon, this also switches off manual quantity entry in
     * setQtyOperationsClickListeners.
     */
    var hideFavorite = false
    /**
     * Shown only when showLimitedQty is set; an empty value falls back to the default
     * limited-quantity string.
     */
    var limitedQtyText = ""
    lateinit var eStockStatus: StockStatus
    /**
     * Read only by the partial bind to update the icon's selection; the full bind reads
     * product.isFavorite() instead.
     */
    var favorited = false

    /**
     * Must be assigned before any bind, because every bind path reads it and lateinit access
     * throws when unset.
     */
    lateinit var product: AppProduct
    var showLimitedQty = false

    /**
     * An empty code makes both carousel log methods do nothing.
     */
    var carouselCode = "" // Used for the carousel analytics events.

    /**
     * Nullable, so most uses go through a safe call; onConfigurableOptionsClick dereferences it
     * with !! and needs it set.
     */
    var callBacks: ProductCallBacks? = null

    var stockCallBacks: StockCallBacks? = null

    /**
     * Lazily injected through Koin
     */
    val analyticsService: AnalyticsService by inject()

    /**
     * The injected analyticsService is resolved from the Koin container returned here.
     */
    override fun getKoin(): Koin = E_2.q()

    /**
     * The cart button is reset before any show or enable call. handleButtonCartView runs before
     * the type binders, so a configurable product's options mode replaces the add or quantity
     * state, and canAddMore is applied after both.
     */
    override fun ProductItemViewBinding.bind() {
        val positionClickListener = View.OnClickListener { view -> onBindItemClick(this@ProductItem, view) }
        productView.setOnClickListener(positionClickListener)

        bindFavoriteClickListener(this, product, callBacks)

        val productViewLayoutBinding = productView.binding
        productViewLayoutBinding.ivFavorite.isVisible = !hideFavorite

        val cartButton = productViewLayoutBinding.cartButton
        cartButton.reset()

        productViewLayoutBinding.tvName.text = product.name

        productViewLayoutBinding.tvPrice.text = product.getDisplayPrice(
            productViewLayoutBinding.root.context
        )

        val tvOldPrice = productViewLayoutBinding.tvOldPrice
        // INVISIBLE keeps the old-price space reserved, unlike GONE.
        if (product.isProductHasDiscount()) {
            tvOldPrice.text = product.getDisplayOldPrice(tvOldPrice.context)
            tvOldPrice.visibility = View.VISIBLE
        } else {
            tvOldPrice.visibility = View.INVISIBLE
        }

        handleButtonCartView(this)

        productViewLayoutBinding.ivProductImage.load(product.image)

        // Lets the product be read back from the card's root view.
        productViewLayoutBinding.root.tag = product

        val discountValue = product.discountValue
        val tvDiscount = productViewLayoutBinding.tvDiscount
        if (discountValue != null) {
            // Formats discountValue into a string resource given by numeric id.
            tvDiscount.text = tvDiscount.context.getString(2131951926, discountValue)
            tvDiscount.visibility = View.VISIBLE
        } else {
            tvDiscount.isVisible = false
        }

        productViewLayoutBinding.tvNew.isVisible = product.isNew()

        when (product.productType) {
            ProductType.SIMPLE -> {
                bindSimpleProduct(this)
            }

            ProductType.BUNDLE -> {
                bindBundleProduct(this)
            }

            ProductType.CONFIGURABLE -> {
                bindConfigurableProduct(this)
            }
        }

        // Runs after the type binders so canAddMore has the final say on increase and add-to-cart
        // enablement.
        setQtyOperationsState(this)
        setQtyOperationsClickListeners(this)

        productViewLayoutBinding.ivFavorite.isSelected = product.isFavorite()

        val tvLimitedQty = productViewLayoutBinding.tvLimitedQty
        tvLimitedQty.visibility = if (showLimitedQty) View.VISIBLE else View.INVISIBLE

        if (showLimitedQty) {
            tvLimitedQty.text = limitedQtyText.ifEmpty {
                tvLimitedQty.context.getString(R.string.product_item_limited_quantity_message)
            }
        }

        // Runs after setQtyOperationsClickListeners, so for weighted products disabling manual
        // input is the last call on the button.
        if (product.isWeightedProduct()) {
            cartButton.disableManualQtyInput()
        }
    }

    /**
     * Epoxy calls this when a new model replaces one on the same view. It casts the previous model
     * to ProductItem, so both must be that type. Equal quantities mark the item dirty for a full
     * rebind. For example, going from 0 to 2 animates to the quantity, and going from 2 to 0
     * animates back to add-to-cart.
     */
    override fun ProductItemViewBinding.bind(previouslyBoundModel: EpoxyModel<*>) {
        var productStateDirty: Boolean = false // when set, the whole item is bound again at the end
        // localize the previous values to make checks more convenient
        val previousCartQty = (previouslyBoundModel as ProductItem).eCartQty
        val currentCartQty = this@ProductItem.eCartQty
        if (previousCartQty == currentCartQty) {
            productStateDirty = true
        } else {
            // The branches are checked in order, so a change from 0 to any larger quantity takes
            // the first one. For example, 2 to 3 falls through to the final branch and only shows
            // the new quantity.
            if (previousCartQty == 0f && currentCartQty >= 0) {
                // item wasn't in cart before, now there is items
                productView.binding.cartButton.animateToQuantity(product.getDisplayQuantity())
            } else if (previousCartQty >= 0 && currentCartQty <= 0) {
                // item was already in cart, now cart is empty
                productView.binding.cartButton.animateToAddToCart()
            } else if (previousCartQty <= 0 && currentCartQty <= 0) {
                // no change in state, ensure data is up to date and show add to cart
                productView.binding.cartButton.showAddToCart()
            } else {
                // state has changed, ensure data is up to date
                productView.binding.cartButton.showQuantity(product.getDisplayQuantity())
            }
        }

        // A canAddMore or favorited change clears the dirty flag and updates only that piece,
        // cancelling a rebind requested by equal quantities. A showLimitedQty change below sets
        // the flag again.
        if ((previouslyBoundModel).canAddMore != canAddMore) {
            productStateDirty = false
            setQtyOperationsState(this)
        }
        if ((previouslyBoundModel).favorited != favorited) {
            productStateDirty = false
            productView.favoriteImageView.isSelected = favorited
        }
        // The limited-quantity label is updated only by the full bind, so a change here forces
        // one.
        if ((previouslyBoundModel).showLimitedQty != showLimitedQty) {
            productStateDirty = true
        }
        // Re-installed on every partial bind so the lambdas capture this model rather than the
        // previous one.
        setQtyOperationsClickListeners(this)

        productView.setOnClickListener { view -> onItemClick(this@ProductItem, view) }

        bindFavoriteClickListener(this, product, callBacks)

        if (productStateDirty) {
            bind()
        }
    }

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.product_item_view

    /**
     * The first check applies to all products. The second runs only when in stock, and there it
     * also enables add-to-cart when the quantity is not positive. For example, -1 in stock ends on
     * add-to-cart, while -1 out of stock stays on the quantity view.
     */
    private fun handleButtonCartView(binding: ProductItemViewBinding) {
        with(binding) {
            if (eCartQty == 0f) {
                productView.binding.cartButton.showAddToCart()
            } else {
                productView.binding.cartButton.showQuantity(product.getDisplayQuantity())
            }

            if (!isOutOfStock()) {
                if (eCartQty > 0) {
                    productView.binding.cartButton.showQuantity(product.getDisplayQuantity())
                } else {
                    productView.binding.cartButton.showAddToCart()
                    productView.binding.cartButton.enableAddToCart()
                }
            }
        }
    }

    /**
     * Increase and add-to-cart are toggled together; the decrease control is never changed here.
     */
    private fun setQtyOperationsState(binding: ProductItemViewBinding) {
        with(binding) {
            if (canAddMore) {
                productView.binding.cartButton.enableIncreaseQty()
                productView.binding.cartButton.enableAddToCart()
            } else {
                productView.binding.cartButton.disableIncreaseQty()
                productView.binding.cartButton.disableAddToCart()
            }
        }
    }

    /**
     * Each handler receives this model and reads its fields at tap time. When hideFavorite is set,
     * manual entry is disabled. Otherwise a typed quantity reaches onQuantityChanged only when
     * validateQuantity returns OK.
     */
    private fun setQtyOperationsClickListeners(binding: ProductItemViewBinding) {
        with(binding) {
            productView.binding.cartButton.setAddToCartClickListener { view -> onNextQtyClick(this@ProductItem, view) }

            productView.binding.cartButton.setIncreaseQtyClickListener { view -> onIncreaseQtyClick(this@ProductItem, view) }

            productView.binding.cartButton.setDecreaseQtyClickListener { view -> onDecreaseQtyClick(this@ProductItem, view) }

            if (hideFavorite)
                productView.binding.cartButton.disableManualQtyInput()
            else
                productView.binding.cartButton.setOnManualQtyInput { quantity ->
                    if (validateQuantity(quantity) == QuantityValidationResult.OK) {
                        callBacks?.onQuantityChanged(product, quantity)
                    }
                }
        }
    }

    /**
     * Shows the cart button, shows the out-of-stock label only when out of stock, and hides the
     * old-price grid, variation and bundle labels.
     */
    private fun bindSimpleProduct(binding: ProductItemViewBinding) {
        with(binding) {
            productView.binding.outOfStockLabel.visibility = if (isOutOfStock()) View.VISIBLE else View.INVISIBLE
            productView.binding.oldPriceGrid.visibility = View.INVISIBLE
            productView.binding.variationLabel.visibility = View.INVISIBLE
            productView.binding.bundledProductLabel.visibility = View.INVISIBLE
            productView.binding.cartButton.visibility = View.VISIBLE
        }
    }

    /**
     * Switches the button to its configurable-options mode, whose tap goes to
     * onConfigurableOptionsClick; the out-of-stock label is always hidden for this type.
     */
    private fun bindConfigurableProduct(binding: ProductItemViewBinding) {
        with(binding) {
            productView.binding.cartButton.showConfigurableOptions()
            productView.binding.cartButton.setConfigurableOptionsClickListener { view ->
                onConfigurableOptionsClick(this@ProductItem, view)
            }
            productView.binding.outOfStockLabel.visibility = View.INVISIBLE
        }
    }

    /**
     * The cart button is visible only for exactly one bundled item. A null bundleItems list
     * compares null with 1 and hides it. Manual input is disabled for every bundle.
     */
    private fun bindBundleProduct(binding: ProductItemViewBinding) {
        with(binding) {
            productView.binding.oldPriceGrid.visibility = View.INVISIBLE
            productView.binding.variationLabel.visibility = View.INVISIBLE
            productView.binding.bundledProductLabel.visibility = View.INVISIBLE
            productView.binding.outOfStockLabel.visibility = if (isOutOfStock()) View.VISIBLE else View.INVISIBLE
            productView.binding.cartButton.visibility =
                if (product.bundleItems?.size == 1) View.VISIBLE else View.INVISIBLE
            productView.binding.cartButton.disableManualQtyInput()
        }
    }

    private fun isOutOfStock(): Boolean {
        return product.isOutOfStock()
    }

    private fun bindFavoriteClickListener(
        binding: ProductItemViewBinding,
        product: AppProduct,
        callBacks: ProductCallBacks?
    ) {
        binding.productView.bindFavoriteClickListener(product) { favoriteProduct ->
            callBacks?.onFavoriteClicked(favoriteProduct)
        }
    }

    /**
     * Both carousel loggers pass the code together with a pattern containing %s.
     */
    fun logCarouselAddItemAnalytics() {
        if (carouselCode.isNotEmpty()) {
            analyticsService.logCarouselEvent(carouselCode, "carousel_%s_add_item")
        }
    }

    fun logCarouselViewItemAnalytics() {
        if (carouselCode.isNotEmpty()) {
            analyticsService.logCarouselEvent(carouselCode, "carousel_%s_view_item")
        }
    }

    /**
     * The handlers take the model as a parameter, so the listeners set in bind work on whichever
     * model installed them.
     */
    companion object {
        private fun onBindItemClick(item: ProductItem, view: View) {
            item.callBacks?.onProductClicked(item.product)
        }

        private fun onItemClick(item: ProductItem, view: View) {
            item.callBacks?.onProductClicked(item.product)
        }

        /**
         * Acts only when the cart holds something. The new quantity comes from
         * product.previousQuantity, not from eCartQty, and it is logged before the callbacks are
         * notified.
         */
        private fun onDecreaseQtyClick(item: ProductItem, view: View) {
            if (item.eCartQty > 0) {
                item.analyticsService.logQuantityChange(
                    item.product,
                    item.product.previousQuantity
                )

                item.callBacks?.let { callBks ->
                    callBks.onQuantityChanged(
                        item.product,
                        item.product.previousQuantity
                    )
                }
            }
        }

        /**
         * Same flow as the decrease handler, guarded by canAddMore and using product.nextQuantity.
         * onNextQtyClick repeats it for the add-to-cart button.
         */
        private fun onIncreaseQtyClick(item: ProductItem, view: View) {
            if (item.canAddMore) {
                item.analyticsService.logQuantityChange(
                    item.product,
                    item.product.nextQuantity
                )

                item.callBacks?.let { callBks ->
                    callBks.onQuantityChanged(
                        item.product,
                        item.product.nextQuantity
                    )
                }
            }
        }

        private fun onNextQtyClick(item: ProductItem, view: View) {
            if (item.canAddMore) {
                item.analyticsService.logQuantityChange(
                    item.product,
                    item.product.nextQuantity
                )

                item.callBacks?.let { callBks ->
                    callBks.onQuantityChanged(
                        item.product,
                        item.product.nextQuantity
                    )
                }
            }
        }

        /**
         * Throws if callBacks is null, unlike the other handlers, which skip the call.
         */
        private fun onConfigurableOptionsClick(item: ProductItem, view: View) {
            item.callBacks!!.onConfigurableOptionsClicked(
                item.product
            )
        }
    }

    /**
     * The first matching case wins. For example, requesting 3 with eCartQty 3 returns
     * SAME_QUANTITY even when out of stock. With eCartQty 1, leftInStock 2 and stock available, 3
     * gives OVER_STOCK_QUANTITY and 2 gives OK.
     */
    fun validateQuantity(quantity: Float): QuantityValidationResult {
        return when {
            quantity == eCartQty -> {
                QuantityValidationResult.SAME_QUANTITY
            }
            isOutOfStock() -> QuantityValidationResult.OUT_OF_STOCK_QUANTITY
            quantity > leftInStock -> {
                QuantityValidationResult.OVER_STOCK_QUANTITY
            }
            else -> QuantityValidationResult.OK
        }
    }
}
