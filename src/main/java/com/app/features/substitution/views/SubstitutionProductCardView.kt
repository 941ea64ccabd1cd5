/*
 * Builds a white, outlined material card that inflates substitution_product_cart_view into itself
 * and exposes the result as binding for Epoxy models to fill. The binding initializer runs before
 * the init block, so the styling code can already reach the inner views.
 */
package com.app.features.substitution.views

import android.content.Context
import android.graphics.Paint
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.app.app_substitution.R
import com.app.app_substitution.databinding.SubstitutionProductCartViewBinding
import com.google.android.material.card.MaterialCardView
import app.ui.widget.ManualQtyInputListener

class SubstitutionProductCardView(
    context: Context,
    attributeSet: AttributeSet
) : MaterialCardView(context, attributeSet) {

    var manualQtyInput: ManualQtyInputListener? = null

    /**
     * Inflated with attachToRoot false and then added by hand, which makes the card the parent of
     * the layout's root.
     */
    val binding: SubstitutionProductCartViewBinding =
        LayoutInflater.from(context).inflate(R.layout.substitution_product_cart_view, this, false)
            .also { addView(it) }
            .let { SubstitutionProductCartViewBinding.bind(it) }

    init {
        clipChildren = false
        clipToPadding = false
        // Drops touches while another window covers this view.
        filterTouchesWhenObscured = true

        // Customize the card appearance
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        strokeWidth = resources.getDimension(R.dimen._2dp).toInt()
        setStrokeColor(ContextCompat.getColorStateList(context, R.color.cerulean))
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.corner_radius_10dp)

        with(binding) {
            // Adds strike-through to the existing paint flags.
            oldPriceText.paintFlags = oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Number class with no decimal flag, so input is limited to whole numbers.
            quantityInput.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }
}
