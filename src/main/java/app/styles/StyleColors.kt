package app.styles

import android.content.Context
import androidx.core.content.ContextCompat
import com.app.R

/** The view-all colour of a home section's style, as the section header tints it: green, else yellow. */
fun Context.getStyleColor(style: String?): Int =
    ContextCompat.getColor(this, if (style == "green") R.color.green_1 else R.color.yellow)
