/*
 * DrawableResSpan is a text span that draws a drawable loaded by resource id from the given
 * context.
 */
package app.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

class DrawableResSpan(
    private val context: Context,
    @param:DrawableRes private val resId: Int,
) : DynamicDrawableSpan() {

    override fun getDrawable(): Drawable {
        // The not-null assertion throws if the resource cannot be loaded.
        val d = ContextCompat.getDrawable(context, resId)!!
        // The span measures and draws the drawable within its bounds, so these are set to the
        // intrinsic size.
        d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
        return d
    }
}
