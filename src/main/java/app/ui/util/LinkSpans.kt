package app.ui.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.R

/** Shows [fullText] with its part from [start] to the end in the app's primary colour, as a link. */
fun TextView.applyLinkSpan(context: Context, fullText: String, start: Int) {
    val span = SpannableString(fullText)
    span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), start, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = span
}
