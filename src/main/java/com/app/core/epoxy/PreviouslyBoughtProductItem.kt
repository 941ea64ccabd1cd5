/*
 * Builds and binds an Epoxy row for a product the user bought before, shown in a horizontal
 * carousel, with a cart button that switches between add-to-cart and a quantity editor. The
 * companion carousel function copies each product's cart quantity, stock figures and callbacks
 * into one row model. Bind then draws the whole row from those fields. The partial bind compares
 * the cart quantity and add state with the previous model, so it can animate or reset the button
 * instead of redrawing. Clicks log analytics events and report the wanted quantity through
 * ProductCallback; the row never changes its own quantity.
 */
package com.app.core.epoxy

import app.analytics.AnalyticsTracker
import android.view.View
import androidx.core.view.isVisible
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.VisibilityState
import com.app.core.R
import com.app.core.databinding.PreviouslyBoughtProductItemViewBinding
import app.cart.listeners.QuantityStatus as QuantityValidationResult
import com.app.ui.models.product.AppProduct
import com.app.ui.models.product.ProductType
import app.dispatch.ProductCallback
import app.dispatch.StockCallbacks
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import shop.input.StockStatus
import tracking.logEvent

@EpoxyModelClass
abstract class PreviouslyBoughtProductItem :
    ViewBindingEpoxyModelWithHolder<PreviouslyBoughtProductItemViewBinding>(),
    KoinComponent {
    lateinit var product: AppProduct

    @EpoxyAttribute
    var eCartQty = 0f

    lateinit var eStockStatus: StockStatus
    /**
     * Read by validateQuantity as the upper limit for a requested quantity.
     */
    var leftInStock = 0f
    @EpoxyAttribute
    var canAddMore = false
    var callBacks: ProductCallback? = null
    var stockCallBacks: StockCallbacks? = null
    var showLimitedQty = false
    var limitedQtyText = ""
    /**
     * Holds the carousel's section name. Only the exact value "Cart" picks the cart analytics
     * event; any other value picks the category one.
     */
    var controllerType: String = ""

    /**
     * Resolved from Koin lazily, on the first click that logs an event.
     */
    val analyticsService: AnalyticsTracker by inject()

    /**
     * Bundles keep the add and increase buttons but lose typed quantity input.
     */
    private fun bindBundleProduct(viewBinding: PreviouslyBoughtProductItemViewBinding) {
        viewBinding.productItemView.binding.cartButton.disableQtyInput()
    }

    /**
     * Hides every cart control and sends the options click to the product-click callback.
     */
    private fun bindConfigurableProduct(viewBinding: PreviouslyBoughtProductItemViewBinding) {
        viewBinding.productItemView.binding.cartButton.hideAll()
        viewBinding.productItemView.binding.cartButton.setConfigurableOptionsClickListener {
            callBacks!!.onProductClicked(product)
        }
    }

    /**
     * Out of stock, only the first if/else applies: zero shows add-to-cart, any other quantity
     * shows the editor. In stock, a positive quantity shows the editor, and zero or less shows an
     * enabled add-to-cart.
     */
    private fun handleButtonCartView(viewBinding: PreviouslyBoughtProductItemViewBinding) {
        if (eCartQty == 0f) {
            viewBinding.productItemView.binding.cartButton.resetToAddToCart()
        } else {
            viewBinding.productItemView.binding.cartButton.showQtyEditor(product.displayQuantity)
        }

        if (!isOutOfStock()) {
            if (eCartQty > 0f) {
                viewBinding.productItemView.binding.cartButton.showQtyEditor(product.displayQuantity)
                return
            }

            viewBinding.productItemView.binding.cartButton.apply {
                resetToAddToCart()
                enableAddToCart()
            }
        }
    }

    private fun isOutOfStock(): Boolean = product.isOutOfStock

    /**
     * Order matters: later calls override the button state set by earlier ones. The type-specific
     * setup, then setQtyOperationsState, then the weighted check can each disable what
     * handleButtonCartView enabled.
     */
    override fun PreviouslyBoughtProductItemViewBinding.bind() { val viewBinding = this
        viewBinding.productItemView.apply {
            setOnClickListener { callBacks?.onProductClicked(product) }
            binding.apply {
                cartButton.showAddToCart()

                subtitleText.text = product.name

                priceText.text = product.getDisplayPrice(priceText.context)

                handleButtonCartView(viewBinding)
                productImage.load(product.image)
                rootLayout.tag = product

                when (product.productType) {
                    ProductType.BUNDLE -> bindBundleProduct(viewBinding)
                    ProductType.CONFIGURABLE -> bindConfigurableProduct(viewBinding)
                    else -> Unit
                }

                setQtyOperationsState(viewBinding)

                setQtyOperationsClickListeners(viewBinding)

                // Runs last among the button calls, so weighted products lose typed input whatever
                // their type.
                if (product.isWeightedProduct) {
                    cartButton.disableQtyInput()
                }

                titleText.isVisible = showLimitedQty
                titleText.text = limitedQtyText
            }
        }
    }

    private fun setQtyOperationsClickListeners(viewBinding: PreviouslyBoughtProductItemViewBinding) {
        viewBinding.productItemView.binding.cartButton.apply {
            setAddToCartClickListener { addToCartFromButton(it) }
            setIncreaseQtyClickListener { addNextQtyToCart(it) }
            setDecreaseQtyClickListener { addPreviousQtyToCart(it) }
            // The typed quantity only switches the row between add-to-cart and the editor; eCartQty
            // is an Epoxy attribute, which must not change once the model is added. No callback is
            // called here.
            setOnManualQtyInput {
                if (it == 0f) resetToAddToCart() else showQtyEditor(product.displayQuantity)
            }
        }
    }

    private fun setQtyOperationsState(viewBinding: PreviouslyBoughtProductItemViewBinding) {
        if (canAddMore) {
            viewBinding.productItemView.binding.cartButton.apply {
                enableIncreaseQty()
                enableAddToCart()
            }
        } else {
            viewBinding.productItemView.binding.cartButton.apply {
                disableIncreaseQty()
                disableAddToCart()
            }
        }
    }

    /**
     * Does nothing when canAddMore is false. Otherwise it reports product.nextQuantity rather than
     * eCartQty plus one, so the product sets the step.
     */
    private fun addNextQtyToCart(view: View) {
        if (canAddMore) {
            if (controllerType == "Cart") {
                analyticsService.logEvent(
                    "previously_bought_add_item_cart"
                )
            } else {
                analyticsService.logEvent(
                    "previously_bought_add_item_category"
                )
            }
            analyticsService.logAddToCart(product, 1f)
            callBacks?.onQuantityChanged(product, product.nextQuantity)
        }
    }

    /**
     * Needs a positive cart quantity and reports product.previousQuantity; it logs the same events
     * as the increase path.
     */
    private fun addPreviousQtyToCart(view: View) {
        if (eCartQty > 0f) {
            if (controllerType == "Cart") {
                analyticsService.logEvent(
                    "previously_bought_add_item_cart"
                )
            } else {
                analyticsService.logEvent(
                    "previously_bought_add_item_category"
                )
            }
            analyticsService.logAddToCart(product, 1f)
            callBacks?.onQuantityChanged(product, product.previousQuantity)
        }
    }

    /**
     * Same check, events and reported quantity as addNextQtyToCart, reached from the add-to-cart
     * button instead of the plus button.
     */
    private fun addToCartFromButton(view: View) {
        if (canAddMore) {
            if (controllerType == "Cart") {
                analyticsService.logEvent(
                    "previously_bought_add_item_cart"
                )
            } else {
                analyticsService.logEvent(
                    "previously_bought_add_item_category"
                )
            }
            analyticsService.logAddToCart(product, 1f)
            callBacks?.onQuantityChanged(product, product.nextQuantity)
        }
    }

    /**
     * Checks run in order, so an unchanged quantity wins over stock. With eCartQty 2 and
     * leftInStock 5: asking for 2 gives SAME_QUANTITY even when out of stock, 6 gives
     * OVER_STOCK_QUANTITY and 4 gives OK.
     */
    fun validateQuantity(quantity: Float): QuantityValidationResult {
        return when {
            quantity == eCartQty -> QuantityValidationResult.SAME_QUANTITY
            isOutOfStock() -> QuantityValidationResult.OUT_OF_STOCK_QUANTITY
            quantity > leftInStock -> QuantityValidationResult.OVER_STOCK_QUANTITY
            else -> QuantityValidationResult.OK
        }
    }

    override fun PreviouslyBoughtProductItemViewBinding.bind(
        previouslyBoundModel: EpoxyModel<*>
    ) { val holder = this
        // The cast assumes Epoxy passes a previous model of this same class, matched through the
        // product id.
        val previousModel = previouslyBoundModel as PreviouslyBoughtProductItem
        // A full bind runs only when neither the quantity nor the add state changed
        var rebind = false

        when {
            // An unchanged quantity needs no button change here; the full bind at the end redraws
            // the row instead.
            previousModel.eCartQty == eCartQty -> rebind = true
            // Reached only when the quantity differs, so this is 0 going to a positive value, or
            // any value for the editor to expand.
            previousModel.eCartQty == 0f && eCartQty >= 0f -> {
                holder.productItemView.binding.cartButton.animateQtyExpand(product.displayQuantity)
            }

            // A positive quantity going to zero or below, or 0 going below zero.
            previousModel.eCartQty >= 0f && eCartQty <= 0f -> {
                holder.productItemView.binding.cartButton.animateQtyCollapse()
            }

            // Both quantities negative and unequal.
            previousModel.eCartQty <= 0f && eCartQty <= 0f -> {
                holder.productItemView.binding.cartButton.resetToAddToCart()
            }

            else -> {
                // Both positive and different, or negative going to positive: the editor stays and
                // only the shown quantity changes.
                holder.productItemView.binding.cartButton.showQtyEditor(product.displayQuantity)
                holder.productItemView.binding.titleText.isVisible = showLimitedQty
            }
        }

        // A change in the add state forces the enable and disable pass and cancels the full bind.
        if (previousModel.canAddMore != canAddMore) {
            setQtyOperationsState(holder)
            rebind = false
        }

        // Set again on each partial bind because the lambdas read this model's canAddMore,
        // eCartQty and product. The old ones would read the previous model's values.
        setQtyOperationsClickListeners(holder)

        holder.productItemView.setOnClickListener {
            callBacks?.onProductClicked(product)
        }

        if (rebind) {
            holder.bind()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.previously_bought_product_item_view
    }

    companion object {
        /**
         * Adds the horizontal carousel of previously bought rows to the controller; a row shows the
         * limited-quantity text once the stock left is at or under the threshold.
         */
        fun EpoxyController.carousel(
            sectionName: String,
            products: List<AppProduct>,
            limitedQtyThreshold: Int,
            limitedQtyText: String,
            stockCallBacks: StockCallbacks,
            productCallBack: ProductCallback,
            onProductBecomeFullImpression: (AppProduct) -> Unit,
        ) {
            // Each row's id is the product id, which lets Epoxy pair a row with its previous model
            // for the partial bind. The span override makes the carousel fill the whole grid row.
            CarouselModel_()
                .id("PREVIOUSLY_BOUGHT_CAROUSEL")
                .models(products.map { item ->
                    PreviouslyBoughtProductItem_().id(item.id).also {
                        it.product = item
                        it.eCartQty = item.cartQuantity
                        // eStockStatus stays unset when the product has no stock status.
                        item.stockStatus?.let { status -> it.eStockStatus = status }
                        it.leftInStock = item.leftInStock
                        it.canAddMore = item.canAddMore()
                        it.callBacks = productCallBack
                        it.stockCallBacks = stockCallBacks
                        // With a threshold of 3, a leftInStock of 2.5 or 0 shows the text and 3.5
                        // does not.
                        it.showLimitedQty = item.leftInStock <= limitedQtyThreshold
                        it.limitedQtyText = limitedQtyText
                        it.controllerType = sectionName
                    }.onVisibilityStateChanged { _, _, state ->
                        if (state == VisibilityState.FULL_IMPRESSION_VISIBLE) onProductBecomeFullImpression(item)
                    }
                })
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(this)
        }
    }
}
