/*
 * Binds one electronics product card in an Epoxy list from the model's attributes and sends
 * product and favorite taps to the optional ProductCallbacks. The diff-aware bind compares this
 * model with the previously bound one. A change in favorited alone only flips the favorite icon,
 * and every other case falls through to the full bind. The full bind fills text, prices, the
 * discount, an image request, stock and separator visibility by product type, and the
 * limited-quantity label.
 */
package com.app.core.epoxy

import android.annotation.SuppressLint
import android.view.View
import callbacks.ProductCallbacks
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.app.core.R
import com.app.core.databinding.ElectronicsProductItemViewBinding
import com.app.ui.models.product.AppProduct
import com.app.ui.models.product.ProductType
import imageloader.ImageLoaders
import imagerequest.ImageRequestBuilder
import shop.input.StockStatus

@EpoxyModelClass
abstract class ElectronicsProductItem : ViewBindingEpoxyModelWithHolder<ElectronicsProductItemViewBinding>() {

    @EpoxyAttribute
    lateinit var product: AppProduct

    @EpoxyAttribute
    var deliveryDays: Int = 0

    @EpoxyAttribute
    var favorited: Boolean = false

    @EpoxyAttribute
    var leftInStock: Float = 0f

    @EpoxyAttribute
    var showLimitedQty: Boolean = false

    @EpoxyAttribute
    var limitedQtyText: String = ""

    @EpoxyAttribute
    lateinit var eStockStatus: StockStatus

    @EpoxyAttribute
    var callBacks: ProductCallbacks? = null

    override fun getDefaultLayout(): Int = R.layout.electronics_product_item_view

    override fun ElectronicsProductItemViewBinding.bind(previouslyBoundModel: EpoxyModel<*>) {
        // Starts true, so when favorited is unchanged the full bind runs even if no attribute
        // differs.
        var fullBind = true
        // The cast assumes the previous model is of this class; any other type throws
        // ClassCastException.
        val previousModel = previouslyBoundModel as ElectronicsProductItem

        // Example: favorited goes from false to true while product, deliveryDays, showLimitedQty
        // and limitedQtyText stay the same, so fullBind becomes false and only the icon changes.
        // If deliveryDays also went from 2 to 3, everything is rebound.
        if (previousModel.favorited != favorited) {
            fullBind = previousModel.product != product || previousModel.deliveryDays != deliveryDays ||
                previousModel.showLimitedQty != showLimitedQty || previousModel.limitedQtyText != limitedQtyText
            productView.favoriteImageView.isSelected = favorited
        }

        // Listeners are set on every call, partial or full, so they capture this model's product
        // and callBacks.
        productView.setOnClickListener {
            callBacks?.onProductClick(product)
        }

        bindFavoriteClickListener(this, product, callBacks)

        // A change to the favorite state alone is updated in place; otherwise the whole item is rebound
        if (fullBind) bind()
    }

    /**
     * Shared by both bind paths; the favorite callback gets whatever value the product view passes
     * to its listener.
     */
    private fun bindFavoriteClickListener(binding: ElectronicsProductItemViewBinding, product: AppProduct, callBacks: ProductCallbacks?) {
        binding.productView.setFavoriteClickListener(product) {
            callBacks?.onFavoriteClick(it)
        }
    }

    private fun isOutOfStock() = product.isOutOfStock

    @SuppressLint("StringFormatMatches")
    override fun ElectronicsProductItemViewBinding.bind() {
        productView.setOnClickListener {
            callBacks?.onProductClick(product)
        }
        bindFavoriteClickListener(this, product, callBacks)

        val productBinding = productView.binding
        productBinding.nameText.text = product.name

        val deliveryDaysText = productBinding.deliveryDaysText
        // Formatted with deliveryDays, which reads 0 unless the attribute was set.
        deliveryDaysText.text = deliveryDaysText.context.getString(R.string.delivery_days, deliveryDays)

        val productRoot = productBinding.root
        productBinding.priceText.text = product.getDisplayPrice(productRoot.context)

        val oldPriceText = productBinding.oldPriceText
        // INVISIBLE keeps the old-price slot's space, so discounted and full-price cards lay out
        // alike.
        if (product.isProductHasDiscount) {
            val oldPrice = product.getDisplayOldPrice(oldPriceText.context)
            oldPriceText.text = oldPrice
            oldPriceText.visibility = View.VISIBLE
        } else {
            oldPriceText.visibility = View.INVISIBLE
        }

        // The request targets ivProductImage and is enqueued, so the image arrives after bind
        // returns.
        val ivProductImage = productBinding.ivProductImage
        val image = product.image
        val imageLoader = ImageLoaders.get(ivProductImage.context)
        val requestBuilder = ImageRequestBuilder(ivProductImage.context)
        requestBuilder.data = image
        requestBuilder.target(ivProductImage)
        imageLoader.enqueue(requestBuilder.build())

        productRoot.tag = product

        val tvDiscount = productBinding.tvDiscount
        // A null discountValue hides tvDiscount with GONE, which removes its space, unlike the old
        // price.
        product.discountValue?.let { discount ->
            tvDiscount.text = tvDiscount.context.getString(R.string.discount, discount)
            tvDiscount.visibility = View.VISIBLE
        } ?: run {
            tvDiscount.visibility = View.GONE
        }

        val stockText = productBinding.stockText
        val limitedQtyLabel = productBinding.limitedQtyLabel
        // Digital and Galaxy show stockText only when out of stock and hide the three separators.
        // Normal always hides stockText and shows them. The Digital label text set here is set
        // again by the block at the end.
        when (product.productType) {
            ProductType.Digital -> {
                stockText.visibility = if (product.isOutOfStock) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                if (showLimitedQty) {
                    limitedQtyLabel.text = if (limitedQtyText.isNotEmpty()) {
                        limitedQtyText
                    } else {
                        limitedQtyLabel.context.getString(R.string.limited_quantity_left)
                    }
                }
                productBinding.separatorTop.visibility = View.INVISIBLE
                productBinding.separatorMiddle.visibility = View.INVISIBLE
                productBinding.separatorBottom.visibility = View.INVISIBLE
            }
            ProductType.Galaxy -> {
                productBinding.separatorTop.visibility = View.INVISIBLE
                productBinding.separatorMiddle.visibility = View.INVISIBLE
                productBinding.separatorBottom.visibility = View.INVISIBLE
                stockText.visibility = if (product.isOutOfStock) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
            ProductType.Normal -> {
                stockText.visibility = View.INVISIBLE
                productBinding.separatorTop.visibility = View.VISIBLE
                productBinding.separatorMiddle.visibility = View.VISIBLE
                productBinding.separatorBottom.visibility = View.VISIBLE
            }
        }

        // The full bind reads product.isFavorite into favoriteImage, while the partial path uses
        // favorited on favoriteImageView.
        productBinding.favoriteImage.isSelected = product.isFavorite

        // When showLimitedQty is false the label is only hidden and keeps any earlier text.
        limitedQtyLabel.visibility = if (showLimitedQty) View.VISIBLE else View.INVISIBLE

        if (showLimitedQty) {
            val context = limitedQtyLabel.context
            // An empty limitedQtyText falls back to the limited_quantity_left resource.
            limitedQtyLabel.text = if (limitedQtyText.isEmpty()) {
                context.getString(R.string.limited_quantity_left)
            } else {
                limitedQtyText
            }
        }
    }

    companion object {
    }
}
