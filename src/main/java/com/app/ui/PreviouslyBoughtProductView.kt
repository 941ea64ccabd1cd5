/*
 * Builds a styled card by inflating its layout as a child, binding to it, and then applying
 * background color, elevation and corner radius from resources. On API 28 and above it also sets
 * shadow colors and a stroke. Callers reach the inflated children through the public binding,
 * which is assigned once during construction.
 */
package com.app.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.app.core.databinding.PreviouslyBoughtProductViewLayoutBinding
import com.google.android.material.card.MaterialCardView

class PreviouslyBoughtProductView(context: Context, attributeSet: AttributeSet) :
    MaterialCardView(context, attributeSet) {

    val binding: PreviouslyBoughtProductViewLayoutBinding

    init {
        // The layout is inflated with attachToRoot false, so the result is the layout's own root.
        // It is then added by hand and passed to bind.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.previously_bought_product_view_layout, this, false)
        addView(view)
        binding = PreviouslyBoughtProductViewLayoutBinding.bind(view)
        // With clipping off, child content can draw outside the card's bounds and padding.
        clipChildren = false
        clipToPadding = false
        isFilterTouchesWhenObscured = true
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.cantaloupe))
        cardElevation =
            context.resources.getDimension(R.dimen.previously_bought_product_view_elevation)
        radius = context.resources.getDimension(R.dimen.previously_bought_product_view_radius)

        // The stroke color and width are also inside this check, so devices below API 28 get
        // neither the shadow colors nor the stroke.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineAmbientShadowColor = ContextCompat.getColor(context, R.color.amethyst)
            outlineSpotShadowColor = ContextCompat.getColor(context, R.color.amethyst)
            setStrokeColor(ContextCompat.getColorStateList(context, R.color.light_grey))
            strokeWidth =
                context.resources.getDimensionPixelSize(R.dimen.previously_bought_product_view_stroke_width)
        }
    }
}
