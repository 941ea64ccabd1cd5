package textstyle

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

/** Shows [text] on this view with each of [highlights] found in it set off in bold. */
fun TextView.setHighlightedText(text: String, highlights: List<String>) {
    val spannable = SpannableString(text)
    highlights.forEach { part ->
        val start = text.indexOf(part)
        if (part.isNotEmpty() && start >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    this.text = spannable
}
