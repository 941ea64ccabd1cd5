/*
 * A card view for an electronics product that inflates its layout as its only child and styles
 * itself from the shared card resources. On Android 9 and later it also sets shadow colors and a
 * stroke. The price text is drawn struck through, and the favorite icon is exposed for callers.
 */
package com.app.ui

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.app.core.R
import com.app.core.databinding.ElectronicsProductViewLayoutBinding
import com.google.android.material.card.MaterialCardView

class ElectronicsProductView(
    context: Context,
    attributeSet: AttributeSet
) : MaterialCardView(context, attributeSet) {
    val binding: ElectronicsProductViewLayoutBinding

    init {
        // Attach is off, and the view is added by hand, so the returned view is the layout root
        // that the binding is created from.
        binding = LayoutInflater.from(context).inflate(R.layout.electronics_product_view_layout, this, false)
            .also { addView(it) }
            .let { ElectronicsProductViewLayoutBinding.bind(it) }

        // Clipping is disabled so children and the shadow can draw beyond the card's bounds and
        // padding.
        setClipChildren(false)
        setClipToPadding(false)

        setCardBackgroundColor(ContextCompat.getColor(context, R.color.surface))
        setCardElevation(context.resources.getDimension(R.dimen.elevation_card))
        setRadius(context.resources.getDimension(R.dimen.radius_card))

        // Below Android 9 the card keeps its default shadow colors and no stroke is set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineAmbientShadowColor = ContextCompat.getColor(context, R.color.shadow)
            outlineSpotShadowColor = ContextCompat.getColor(context, R.color.shadow)
            setStrokeColor(ContextCompat.getColorStateList(context, R.color.border_card_stroke))
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen.stroke_border_card)
        }

        // Adds strike-through while keeping the existing paint flags.
        binding.priceText.paintFlags = binding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Reads the view from the binding on every access, so callers reach the icon without holding
     * the binding.
     */
    val favoriteImageView: ImageView
        get() = binding.ivFavorite
}
