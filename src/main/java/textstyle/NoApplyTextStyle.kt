package textstyle

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView

/** Shows [title] in bold with each of [lines] on its own line below it. */
fun TextView.addNoApplyTextStyle(title: String, lines: List<String>) {
    val builder = SpannableStringBuilder(title)
    builder.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    lines.forEach { builder.append('\n').append(it) }
    text = builder
}
