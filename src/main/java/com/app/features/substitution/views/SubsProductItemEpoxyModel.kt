/*
 * Binds one replacement product into a row of an Epoxy list, writing price, old price, quantity,
 * stock message and note marker into the inner binding of productCard. The product is stored in
 * productCard.tag, and the click listeners read it back from there before passing it to the
 * matching callback attribute. The owner of the model applies the change and rebuilds the list.
 * unbind removes the listeners again so recycled views hold no stale handlers.
 */
package com.app.features.substitution.views

import android.view.View
import androidx.core.view.isVisible
import cartitem.ManualInputCallback
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.app.app_substitution.R
import com.app.app_substitution.databinding.SubsProductItemViewLayoutBinding
import com.app.core.epoxy.ViewBindingEpoxyModelWithHolder
import com.app.ui.models.product.AppProduct
import formatting.formatDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import shop.input.StockStatus

@EpoxyModelClass
abstract class SubsProductItemEpoxyModel : ViewBindingEpoxyModelWithHolder<
    SubsProductItemViewLayoutBinding>() {
    @EpoxyAttribute
    lateinit var product: AppProduct.ReplacementProduct

    @EpoxyAttribute
    lateinit var onRemoveClicked: (AppProduct.ReplacementProduct).() -> Unit

    @EpoxyAttribute
    lateinit var addCommentClicked: (AppProduct.ReplacementProduct).() -> Unit

    @EpoxyAttribute
    lateinit var onIncrementClicked: (AppProduct.ReplacementProduct, Float) -> Unit

    @EpoxyAttribute
    lateinit var onDecrementClicked: (AppProduct.ReplacementProduct, Float) -> Unit

    @EpoxyAttribute
    var note: String? = null

    @EpoxyAttribute
    lateinit var manualInputCallback: ManualInputCallback

    @EpoxyAttribute
    var showLimitedQty: Boolean = false

    @EpoxyAttribute
    lateinit var eStockStatus: StockStatus

    @EpoxyAttribute
    var leftInStock: Float = 0f

    @EpoxyAttribute
    var eCartQty: Float = 0f

    @EpoxyAttribute
    lateinit var onItemClicked: (AppProduct.ReplacementProduct).() -> Unit

    /**
     * Dims out-of-stock rows to half opacity; rows in stock stay at 1.
     */
    private val alpha get() = if (product.isOutOfStock) .5f else 1f

    override fun SubsProductItemViewLayoutBinding.bind() {
        val alpha = alpha
        val product = product

        // Listeners cast this tag back to the product, so it has to be set before any click can
        // arrive.
        productCard.tag = product

        val bind = productCard.binding
        with(bind) {
            productName.text = product.name

            productImage.load(product.image)

            // Shows the line total, not the unit price: qty 2 at price 3.5 gives 7.0 before
            // formatDecimal.
            priceText.text =
                priceText.context.getString(
                    R.string.currency_and_amount,
                    (product.qty * product.price).formatDecimal()
                )
            if (product.isProductHasDiscount) {
                // Relies on oldPrice being non-null whenever isProductHasDiscount is true;
                // otherwise the !! throws during bind.
                oldPriceText.text =
                    oldPriceText.context.getString(
                        R.string.currency_and_amount,
                        (product.qty * product.oldPrice!!).formatDecimal()
                    )
                oldPriceText.visibility = View.VISIBLE
            } else {
                oldPriceText.visibility = View.GONE
            }
            incrementButton.isEnabled = product.canAddMore()
            // Decrement stays off for out-of-stock items and when previousQuantity is exactly
            // zero.
            decrementButton.isEnabled = !product.isOutOfStock && product.previousQuantity != 0f
            productContent.alpha = alpha
            quantityInput.alpha = alpha
            with(quantityInput) {
                // English symbols force a dot as the separator whatever the device locale, and the
                // 0.00 pattern turns 1.5 into 1.50 and 2 into 2.00.
                val symbols = DecimalFormatSymbols(Locale.ENGLISH)
                setText(DecimalFormat("0." + "0".repeat(2), symbols).format(product.qty.toDouble()))
            }

            when {
                // Out of stock takes priority over showLimitedQty. INVISIBLE rather than GONE
                // keeps the message's space in the layout.
                product.isOutOfStock -> {
                    stockMessage.visibility = View.VISIBLE
                    stockMessage.text = stockMessage.context.getString(R.string.product_out_of_stock)
                }
                showLimitedQty -> {
                    stockMessage.visibility = View.VISIBLE
                    // leftInStock goes through Float.toString, so 3 appears as 3.0.
                    stockMessage.text =
                        stockMessage.context.getString(
                            R.string.amount_left_stock,
                            leftInStock.toString()
                        )
                }
                else -> stockMessage.visibility = View.INVISIBLE
            }
            noteIndicator.isVisible = !note.isNullOrBlank()

            // Copying the callback into a local fails fast at bind time if the lateinit was never
            // set, and it fixes the handler this listener will call.
            val onRemoveClicked = onRemoveClicked
            removeButton.setOnClickListener {
                onRemoveClicked(productCard.tag as AppProduct.ReplacementProduct)
            }
            val onIncrementClicked = onIncrementClicked
            incrementButton.setOnClickListener {
                val item = productCard.tag as AppProduct.ReplacementProduct
                // Passes the item together with its quantity at click time, both read from the
                // tag.
                onIncrementClicked(item, item.qty.toFloat())
            }
            val onDecrementClicked = onDecrementClicked
            decrementButton.setOnClickListener {
                val item = productCard.tag as AppProduct.ReplacementProduct
                onDecrementClicked(item, item.qty.toFloat())
            }
            // Reading the callback fails fast when it was never set.
            manualInputCallback
            val addCommentClicked = addCommentClicked
            addCommentButton.setOnClickListener {
                addCommentClicked(productCard.tag as AppProduct.ReplacementProduct)
            }
            // Edit and add both call addCommentClicked.
            editCommentButton.setOnClickListener {
                addCommentClicked(productCard.tag as AppProduct.ReplacementProduct)
            }
            val onItemClicked = onItemClicked
            productCard.setOnClickListener {
                onItemClicked(productCard.tag as AppProduct.ReplacementProduct)
            }
        }
    }

    /**
     * Clears every listener that bind sets, plus one on quantityInput, so a recycled row cannot
     * fire the previous model's callbacks.
     */
    override fun SubsProductItemViewLayoutBinding.unbind() {
        with(productCard) {
            setOnClickListener(null)
            with(binding) {
                decrementButton.setOnClickListener(null)
                incrementButton.setOnClickListener(null)
                removeButton.setOnClickListener(null)
                quantityInput.setOnClickListener(null)
                editCommentButton.setOnClickListener(null)
                addCommentButton.setOnClickListener(null)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.subs_product_item_view_layout
}
