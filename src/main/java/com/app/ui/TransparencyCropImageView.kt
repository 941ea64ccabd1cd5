/*
 * Image view that replaces every non-null drawable it is given with a BitmapDrawable. The drawable
 * is first converted to a bitmap, then trimmed with trimBitmap, then wrapped using this view's
 * resources.
 */
package com.app.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.app.ui.BitmapTrim as AppHelpers
import app.util.AppUtils

class TransparencyCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs, 0) {

    init {
        isFilterTouchesWhenObscured = true
    }

    override fun setImageDrawable(drawable: Drawable?) {
        if (drawable != null) {
            val originalBitmap = AppUtils.drawableToBitmap(drawable)
            super.setImageDrawable(
                BitmapDrawable(
                    resources,
                    AppHelpers.trimBitmap(originalBitmap)
                )
            )
        } else {
            // A null drawable goes straight to the superclass, with no conversion.
            super.setImageDrawable(drawable)
        }
    }
}
