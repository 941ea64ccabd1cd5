package extensions

import android.content.Context
import android.graphics.Color

fun Context.parseColor(color: String): Int = Color.parseColor(color)
