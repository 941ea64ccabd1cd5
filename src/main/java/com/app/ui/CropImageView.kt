/*
 * Scales the image to cover the view's whole padded area and trims the overflow, centring the
 * image horizontally and keeping its top edge. The image matrix is rebuilt only in onSizeChanged,
 * from the drawable's intrinsic size and the view's size minus padding.
 */
package com.app.ui

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class CropImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatImageView(context, attributeSet, 0) {

    private val cropOffsetRatio = 0.5f

    init {
        // MATRIX makes the view draw through imageMatrix, which onSizeChanged sets.
        scaleType = ImageView.ScaleType.MATRIX
        filterTouchesWhenObscured = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val matrix = imageMatrix
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom

        val drawableWidth: Int
        val drawableHeight: Int
        if (drawable != null) {
            drawableWidth = drawable.intrinsicWidth
            drawableHeight = drawable.intrinsicHeight
        } else {
            drawableWidth = 0
            drawableHeight = 0
        }

        // The scale comes from whichever side makes the image cover both dimensions. Example: a
        // 1000 by 500 drawable in a 300 by 300 area has 1000*300 > 500*300, so scale is 300/500 =
        // 0.6 and the visible source area is 500 by 500.
        val scale =
            if (drawableWidth * availableHeight > drawableHeight * availableWidth) {
                availableHeight.toFloat() / drawableHeight.toFloat()
            } else {
                availableWidth.toFloat() / drawableWidth.toFloat()
            }
        val newDrawableWidth = availableWidth / scale
        val newDrawableHeight = availableHeight / scale

        // Crop centred horizontally and anchored to the top vertically
        val cropHeight = (drawableHeight - newDrawableHeight) * 0.0f
        // In that example the crop rectangle runs from 250 to 750 across and from 0 to 500 down,
        // and FILL maps it onto 0 to 300 on each axis.
        val cropRect = RectF(
            (drawableWidth - newDrawableWidth) * cropOffsetRatio,
            cropHeight,
            newDrawableWidth + (drawableWidth - newDrawableWidth) * cropOffsetRatio,
            newDrawableHeight + cropHeight
        )
        val drawableRect = RectF(
            0.0f,
            0.0f,
            availableWidth.toFloat(),
            availableHeight.toFloat()
        )
        matrix.setRectToRect(cropRect, drawableRect, Matrix.ScaleToFit.FILL)
        imageMatrix = matrix
    }
}
