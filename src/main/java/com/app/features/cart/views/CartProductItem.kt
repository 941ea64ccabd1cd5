/*
 * Renders one cart line in an Epoxy list. It fills the nested CartProductView with the product's
 * name, image, prices, quantity and stock messages, then wires the buttons to the lambdas and
 * listener objects supplied as attributes. bind always runs handleProduct first, so the view's
 * content and tag match the current product before any listener is attached. Out-of-stock products
 * are dimmed through the shared alpha value and switch to a second view group. unbind clears every
 * click listener it set, so a recycled view cannot call a previous model's callbacks.
 */
package com.app.features.cart.views

import app.cart.listeners.ProductClickListener
import app.cart.listeners.ProductQuantityClickListener
import app.cart.listeners.QuantityCallback
import app.cart.listeners.QuantityFocusClickListener
import com.app.ui.models.product.ProductType as CartEntryType
import app.ui.util.AppUiHelpers.formatDecimal
import app.ui.util.AppUiHelpers.formatFloatTwoDecimals
import shop.input.StockStatus
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.cart.R
import com.app.cart.databinding.CartProductItemViewLayoutBinding
import com.app.cart.databinding.CartProductViewLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.ui.models.product.AppProduct

@EpoxyModelClass(layout = R.layout.cart_product_item_view_layout)
abstract class CartProductItem : ViewBindingEpoxyModelWithHolder<CartProductItemViewLayoutBinding>() {
    @EpoxyAttribute
    lateinit var product: AppProduct.CartProduct

    @EpoxyAttribute
    var showLimitedQty: Boolean = false

    @EpoxyAttribute
    var limitedQtyText: String? = null

    @EpoxyAttribute
    var note: String? = null

    @EpoxyAttribute
    var leftInStock: Float = 0f

    @EpoxyAttribute
    var eCartQty: Float = 0f

    @EpoxyAttribute
    lateinit var eStockStatus: StockStatus

    @EpoxyAttribute
    lateinit var onItemClicked: (AppProduct.CartProduct) -> Unit

    @EpoxyAttribute
    lateinit var onIncrementClicked: (AppProduct.CartProduct, Float) -> Unit

    @EpoxyAttribute
    lateinit var onDecrementClicked: (AppProduct.CartProduct, Float) -> Unit

    @EpoxyAttribute
    lateinit var onRemoveClicked: (AppProduct.CartProduct) -> Unit

    @EpoxyAttribute
    lateinit var manualInputCallback: QuantityCallback

    @EpoxyAttribute
    lateinit var addCommentClicked: (AppProduct.CartProduct) -> Unit

    /**
     * Views are dimmed to half opacity only when the product is out of stock. For example, an
     * out-of-stock item gets 0.5 on the text, image, divider and quantity input.
     */
    private val alpha: Float
        get() = if (!product.isOutOfStock) 1f else 0.5f

    override fun CartProductItemViewLayoutBinding.bind() {
        handleProduct(this)
        with(cartProductView) {
            setOnClickListener {
                onItemClicked.invoke(product)
            }
            val productView = this
            with(binding) {
                // Each button gets a listener object built around productView, and that view's tag
                // was set to the current product in handleProduct.
                removeButton.setOnClickListener(ProductClickListener(onRemoveClicked, productView, 2))
                incrementButton.setOnClickListener(ProductQuantityClickListener(productView, onIncrementClicked, 1))
                decrementButton.setOnClickListener(ProductQuantityClickListener(productView, onDecrementClicked, 0))
                if (!product.isWeightedProduct) {
                    // Manual quantity entry is wired only for non-weighted products.
                    quantityInput.setOnClickListener(QuantityFocusClickListener(productView, quantityInput, manualInputCallback))
                }
                addCommentButton.setOnClickListener(ProductClickListener(addCommentClicked, productView, 0))
                editCommentButton.setOnClickListener(ProductClickListener(addCommentClicked, productView, 1))
                // These setClickable and setFocusable calls come after setOnClickListener because
                // setting a listener makes a view clickable again, so the order keeps bundle and
                // weighted quantity fields from being tapped.
                if (product.productType == CartEntryType.BUNDLE) {
                    quantityInput.setClickable(false)
                    quantityInput.setFocusable(false)
                }
                if (product.isWeightedProduct) {
                    quantityInput.setClickable(false)
                    quantityInput.setFocusable(false)
                }
            }
        }
    }

    /**
     * Writes all product-dependent content into the view. Every visibility and text is set on each
     * call so that a recycled view keeps nothing from its previous product.
     */
    private fun handleProduct(binding: CartProductItemViewLayoutBinding) {
        val productView = binding.cartProductView
        productView.tag = product
        with(productView.binding) {
            nameText.text = product.name
            imageView.load(product.image)
            // The shown price is the line total. For example, price 2.5 with quantity 3 is
            // formatted from 7.5.
            discountText.text = discountText.context.getString(
                R.string.price_per_item, formatDecimal(product.price * product.quantity)
            )
            val hasOldPrice = product.isProductHasDiscount
            oldPriceText.isVisible = hasOldPrice
            // The !! assumes that a product reporting a discount always has oldPrice set;
            // otherwise this throws.
            if (hasOldPrice) oldPriceText.text = oldPriceText.context.getString(
                R.string.price_per_item, formatDecimal(product.oldPrice!! * product.quantity)
            )
            incrementButton.isEnabled = product.canAddMore()
            // Decrement stays disabled for out-of-stock items and when previousQuantity is exactly
            // 0.
            decrementButton.isEnabled = !product.isOutOfStock && product.previousQuantity != 0f
            val views = listOf(
                bottomDivider, imageView, nameText, discountText, oldPriceText, brandText, stockText
            )
            views.forEach {
                it.alpha = alpha
            }
            quantityInput.apply {
                alpha = this@CartProductItem.alpha
                setText(product.displayQuantity)
            }
            val isOutOfStock = product.isOutOfStock
            firstGroup.isVisible = !isOutOfStock
            secondGroup.isVisible = isOutOfStock
            // When out of stock, stockText shows the quantity with two decimals; otherwise only
            // the note indicator is updated.
            if (isOutOfStock) stockText.text = formatFloatTwoDecimals(product.quantity)
            else handleNote(note, productView.binding)
            sellerText.apply {
                // The first bind stores the original text colors in the view's tag; later binds
                // restore them, so the palette_300 color set below does not stay on a recycled
                // row.
                val defaultColors = (tag as? ColorStateList) ?: textColors.also { tag = it }
                setTextColor(defaultColors)
                // Only the first matching case applies: out of stock wins over the
                // limited-quantity text, which wins over the not-available-to-checkout count.
                when {
                    product.isOutOfStock -> {
                        isVisible = true
                        text = context.getString(R.string.out_of_stock)
                    }
                    showLimitedQty -> {
                        isVisible = true
                        text = limitedQtyText
                    }
                    product.isNotAvailableToCheckout -> {
                        isVisible = true
                        // This uses the product's own leftInStock, truncated by toInt. For
                        // example, 2.7 gives the plural form and label for 2.
                        text = resources.getQuantityString(
                            R.plurals.items_left_in_stock, product.leftInStock.toInt(),
                            product.leftInStock.toInt().toString()
                        )
                        setTextColor(ContextCompat.getColor(context, R.color.palette_300))
                    }
                    else -> {
                        // INVISIBLE rather than GONE keeps the row's layout space when there is no
                        // message.
                        visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    private fun handleNote(note: String?, binding: CartProductViewLayoutBinding) {
        // The comment indicator shows only for a note with non-whitespace text; null, empty and
        // blank notes hide it.
        binding.vCommentAdded.isVisible = !note.isNullOrBlank()
    }

    override fun CartProductItemViewLayoutBinding.unbind() {
        cartProductView.also {
            it.setOnClickListener(null)
            with(it.binding) {
                decrementButton.setOnClickListener(null)
                incrementButton.setOnClickListener(null)
                removeButton.setOnClickListener(null)
                quantityInput.setOnClickListener(null)
                editCommentButton.setOnClickListener(null)
                addCommentButton.setOnClickListener(null)
            }
        }
    }

    override fun getDefaultLayout() = R.layout.cart_product_item_view_layout
}
