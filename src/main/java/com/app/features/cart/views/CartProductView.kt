/*
 * Draws a white, rounded, elevated card that hosts the cart product layout. Its binding is public
 * so CartProductItem can fill the child views directly.
 */
package com.app.features.cart.views

import android.content.Context
import android.graphics.Paint
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.app.cart.R
import com.app.cart.databinding.CartProductViewLayoutBinding
import com.google.android.material.card.MaterialCardView

class CartProductView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    MaterialCardView(context, attributeSet) {

    /**
     * The layout is inflated without attaching, added with addView, and then bound, so the binding
     * points at views inside this card.
     */
    val binding: CartProductViewLayoutBinding = CartProductViewLayoutBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.cart_product_view_layout, this, false)
            .also { addView(it) }
    )

    init {
        with(context) {
            // Turning off clipping lets children draw outside this card's bounds and padding.
            clipChildren = false
            clipToPadding = false
            setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
            setStrokeColor(ContextCompat.getColorStateList(this, R.color.palette_50))
            with(resources) {
                cardElevation = getDimension(R.dimen.margin_tiny)
                radius = getDimension(R.dimen.card_corner_radius)
            }
        }
        with(binding) {
            // This assignment adds strike-through to the existing paint flags.
            oldPriceText.paintFlags = oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The number class restricts the keyboard to whole digits.
            quantityInput.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }
}
